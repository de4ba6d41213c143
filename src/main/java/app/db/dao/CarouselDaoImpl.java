/*
 * Stores carousels in the carousels table and keeps each slide list as one JSON text column. On
 * write, the insertion adapter's bind step serializes the slides with kotlinx.serialization's
 * default Json. On read, the same List of DbCarouselSlide serializer decodes that text, so both
 * sides must stay in step. insertCarousel runs the adapter in a write transaction through
 * CoroutinesRoom. getCarousel returns a Flow that runs the query again each time Room reports a
 * change to the carousels table.
 */
package app.db.dao;

import android.database.Cursor;

import app.converters.StageConverters;
import app.model3.CarouselEntity;

import com.dralavo.tdf.data.local.models.DbCarouselSlide;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class CarouselDaoImpl implements CarouselDao {
  /**
   * The database shared by the insertion adapter, the write transaction and the observed query;
   * every call in this class goes through it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CarouselEntity> __insertionAdapterOfCarousel;

  public final StageConverters __converters = new StageConverters();

  public CarouselDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarousel = new EntityInsertionAdapter<CarouselEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key conflicts instead of failing, so inserting
        // a carousel that is already stored also updates it.
        return "INSERT OR REPLACE INTO `carousels` (`id`,`slides`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CarouselEntity entity) {
        // Placeholders are 1-based and follow the column list above: index 1 is id and index 2 is
        // the serialized slides.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        final List slides = entity.slides;
        Objects.requireNonNull(__converters);
        c3.b_2.g(slides, "value");
        // serialize the slides as a JSON list of DbCarouselSlide
        final Json json = Json.Default;
        // The serializer is built on every bind from the runtime type List<DbCarouselSlide>, and
        // an empty slide list is stored as the text [].
        final String _tmp = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DbCarouselSlide.class)))),
            slides);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public Object insertCarousel(final CarouselEntity models,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable as a transactional write off the caller's
    // thread, then resume $completion with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.assertNotMainThread();
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
        // block rolls the row back instead of committing it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCarousel.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<CarouselEntity> getCarousel(final String id) {
    // The one placeholder is bound here, once, so every emission of the returned flow queries the
    // id passed to this call.
    final String _sql = "SELECT * FROM carousels WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Watching only the carousels table means each insertCarousel write makes the flow run call()
    // again and emit a fresh result, and false means the read itself is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"carousels"}, new Callable<CarouselEntity>() {
      @Override
      public CarouselEntity call() throws Exception {
        // The cursor is closed in the finally block, so a failed decode does not leak it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = k1.b_2.b(_cursor, "id");
          final int _cursorIndexOfSlides = k1.b_2.b(_cursor, "slides");
          final CarouselEntity _result;
          // Only the first row is read. When no row matches the id, the flow emits null instead of
          // throwing.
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
            final Json json = Json.Default;
            // Decoding uses the same serializer as the bind step, so slides written by
            // insertCarousel come back as an equal list, while text that is not valid for that
            // type makes decodeFromString throw out of call().
            final List _tmpSlides = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DbCarouselSlide.class)))), _tmp);
            _result = new CarouselEntity(_tmpId,_tmpSlides);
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
        // Releasing here returns the pooled RoomSQLiteQuery only once the callable is finalized,
        // because the flow may need the bound statement for every re-query until then.
        _statement.release();
      }
    });
  }
}
