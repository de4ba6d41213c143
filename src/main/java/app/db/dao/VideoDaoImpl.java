package app.db.dao;

import android.database.Cursor;

import app.model3.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores Video rows and reads them back filtered by season. Writes replace rows that conflict on a
 * key.
 */
public final class VideoDaoImpl implements VideoDao {
    public final i1.u_2 __db;

    public final i1.n_2<Video> __insertionAdapterOfVideo;

    public final i1.b0_2 __preparedStmtOfDeleteVideo;

    public VideoDaoImpl(final i1.u_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideo = new i1.n_2<Video>(__db) {
            @Override
            public String c() {
                // The sixth column is named image but is filled from the thumbnail field.
                return "INSERT OR REPLACE INTO `videos` (`id`,`action`,`season`,`stage`,`title`,`image`) VALUES (?,?,?,?,?,?)";
            }

            // Placeholders are 1-based in column order. season and stage are primitive ints with
            // no null branch.
            @Override
            public void e(final m1.e_2 statement, final Video entity) {
                if (entity.id == null) {
                    statement.o(1);
                } else {
                    statement.e(1, entity.id);
                }
                if (entity.action == null) {
                    statement.o(2);
                } else {
                    statement.e(2, entity.action);
                }
                statement.u(3, entity.season);
                statement.u(4, entity.stage);
                if (entity.title == null) {
                    statement.o(5);
                } else {
                    statement.e(5, entity.title);
                }
                if (entity.thumbnail == null) {
                    statement.o(6);
                } else {
                    statement.e(6, entity.thumbnail);
                }
            }
        };
        // Its single placeholder must be bound before each run.
        this.__preparedStmtOfDeleteVideo = new i1.b0_2(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM videos WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insertVideos(final List<Video> models,
                               final za.d_2<? super va.s_2> $completion) {
        return i1.k_2.b(__db, true, new Callable<va.s_2>() {
            @Override
            public va.s_2 call() throws Exception {
                // a() and h() run before the try, so if either throws, i() is not called. i() runs
                // whether f succeeds or throws.
                __db.a();
                __db.h();
                try {
                    __insertionAdapterOfVideo.f(models);
                    __db.l();
                    return va.s_2.a;
                } finally {
                    __db.i();
                }
            }
        }, $completion);
    }

    @Override
    public sb.c_2<List<Video>> getSeasonVideos(final int season) {
        // Only rows whose season equals the argument come back. A season with no rows gives an
        // empty list.
        final String _sql = "SELECT * FROM videos WHERE season = (?)";
        final i1.z_2 _statement = i1.z_2.b(_sql, 1);
        int _argIndex = 1;
        // Bound once when the flow is built, so every rerun of call() filters by the same season.
        _statement.u(_argIndex, season);
        return i1.k_2.a(__db, false, new String[]{"videos"}, new Callable<List<Video>>() {
            @Override
            public List<Video> call() throws Exception {
                final Cursor _cursor = k1.c_2.a(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = k1.b_2.b(_cursor, "id");
                    final int _cursorIndexOfAction = k1.b_2.b(_cursor, "action");
                    final int _cursorIndexOfSeason = k1.b_2.b(_cursor, "season");
                    final int _cursorIndexOfStage = k1.b_2.b(_cursor, "stage");
                    final int _cursorIndexOfTitle = k1.b_2.b(_cursor, "title");
                    // The thumbnail field is read from the image column, mirroring the binder.
                    final int _cursorIndexOfThumbnail = k1.b_2.b(_cursor, "image");
                    final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Video _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpAction;
                        if (_cursor.isNull(_cursorIndexOfAction)) {
                            _tmpAction = null;
                        } else {
                            _tmpAction = _cursor.getString(_cursorIndexOfAction);
                        }
                        final int _tmpSeason;
                        // season and stage are read as primitives with no null check.
                        _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        final int _tmpStage;
                        _tmpStage = _cursor.getInt(_cursorIndexOfStage);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpThumbnail;
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _tmpThumbnail = null;
                        } else {
                            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        }
                        _item = new Video(_tmpId,_tmpAction,_tmpSeason,_tmpStage,_tmpTitle,_tmpThumbnail);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // finalize ties _statement.i() to collection of the callable, not to each run.
            @Override
            public void finalize() {
                _statement.i();
            }
        });
    }

    @Override
    public Object replaceVideos(final int season, final List<Video> models,
                                final za.d_2<? super va.s_2> $completion) {
        // runs the interface's default replace logic inside one transaction
        return i1.x_2.b(__db, new gb.l_2() {
            @Override
            public Object l(Object o) {
                // The incoming argument is the continuation. $completion only reaches x_2.b.
                final za.d_2 continuation = (za.d_2) o;
                return VideoDao.DefaultImpls.replaceVideos(VideoDaoImpl.this, season, models, continuation);
            }
        }, $completion);
    }
}
