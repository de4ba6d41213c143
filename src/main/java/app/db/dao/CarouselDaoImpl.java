package app.db.dao;

import android.database.Cursor;

import app.converters.Converters;
import app.model3.Carousel;

import com.dralavo.tdf.data.local.models.DbCarouselSlide;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CarouselDaoImpl implements CarouselDao {
  public final i1.u_2 __db;

  public final i1.n_2<Carousel> __insertionAdapterOfCarousel;

  public final Converters __converters = new Converters(1);

  public CarouselDaoImpl(final i1.u_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarousel = new i1.n_2<Carousel>(__db) {
      @Override
      public String c() {
        // OR REPLACE overwrites a carousel with the same key, so insertCarousel also updates.
        return "INSERT OR REPLACE INTO `carousels` (`id`,`slides`) VALUES (?,?)";
      }

      @Override
      public void e(final m1.e_2 statement, final Carousel entity) {
        if (entity.id == null) {
          statement.o(1);
        } else {
          statement.e(1, entity.id);
        }
        final List slides = entity.slides;
        // __converters is a final field initialised at declaration, so this check never throws
        // here.
        Objects.requireNonNull(__converters);
        c3.b_2.g(slides, "value");
        // serialize the slides as a JSON list of DbCarouselSlide
        final ac.a_2 json = ac.a_2.d;
        // This list type must match the one built in getCarousel, or text written here will not
        // parse back.
        final String _tmp = json.b(ya.a_2.z(json.a(), hb.s_2.d(List.class, mb.h_2.c.a(hb.s_2.c(DbCarouselSlide.class)))),
            slides);
        if (_tmp == null) {
          statement.o(2);
        } else {
          statement.e(2, _tmp);
        }
      }
    };
  }

  @Override
  public Object insertCarousel(final Carousel models,
      final za.d_2<? super va.s_2> $completion) {
    return i1.k_2.b(__db, true, new Callable<va.s_2>() {
      @Override
      public va.s_2 call() throws Exception {
        __db.a();
        __db.h();
        try {
          // A single Carousel goes to g, while the other DAOs pass lists to f.
          __insertionAdapterOfCarousel.g(models);
          __db.l();
          return va.s_2.a;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public sb.c_2<Carousel> getCarousel(final String id) {
    final String _sql = "SELECT * FROM carousels WHERE id = (?)";
    // There is one placeholder, bound at index 1 before the flow is built, so every rerun queries
    // the same id.
    final i1.z_2 _statement = i1.z_2.b(_sql, 1);
    int _argIndex = 1;
    _statement.e(_argIndex, id);
    return i1.k_2.a(__db, false, new String[] {"carousels"}, new Callable<Carousel>() {
      @Override
      public Carousel call() throws Exception {
        final Cursor _cursor = k1.c_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = k1.b_2.b(_cursor, "id");
          final int _cursorIndexOfSlides = k1.b_2.b(_cursor, "slides");
          final Carousel _result;
          // Only the first row is mapped. No match yields null, not an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSlides)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSlides);
            }
            Objects.requireNonNull(__converters);
            c3.b_2.g(_tmp, "value");
            // parse the stored JSON back into a list of DbCarouselSlide
            final ac.a_2 json = ac.a_2.d;
            // The element type matches the binder's. Changing DbCarouselSlide affects rows already
            // stored.
            final List _tmpSlides = (List) json.c(ya.a_2.z(json.a(),
                hb.s_2.d(List.class, mb.h_2.c.a(hb.s_2.c(DbCarouselSlide.class)))), _tmp);
            _result = new Carousel(_tmpId,_tmpSlides);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }
}
