/*
 * Stores rider rows in the riders table of a RoomDatabase, reads them back, and pairs each rider
 * with its team from the teams table. Writes use one insertion adapter and one shared delete
 * statement, both built in the constructor, and each write runs as a suspending call inside a
 * transaction. Reads return flows that run their query again whenever an observed table changes.
 * The two paired reads first gather the team codes of every result row, fill them through one or
 * more IN queries in loadTeams, and then map each row. The dateConverter field is shared by every
 * read to turn stored birth dates and a team's rider id text back into objects.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.converters.StageConverters;
import app.model3.RiderEntity;
import app.model3.RiderWithTeamEntity;
import app.model3.TeamEntity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RiderDaoImpl implements RiderDao {
    // The database that every query, transaction and statement here runs against.
    // RiderDeleteCallable reads this field directly to open its own transaction, so it must stay
    // reachable from outside the class.
    public final RoomDatabase __db;

    // Converts stored values on the read path. toCalendar rebuilds the birthDate Calendar and
    // toIntList turns a team's ridersIds text into a list. Writes of birthDate do not go through
    // it, because the adapter converts the Calendar inline.
    public final StageConverters dateConverter;

    // Writes RiderEntity rows with INSERT OR REPLACE, so a row whose key clashes with an existing
    // one replaces it instead of failing the batch. Only insertRiders uses it.
    public final EntityInsertionAdapter<RiderEntity> riderInsertionAdapter;

    // Shared DELETE for the whole riders table. A caller must take it with acquire and give it
    // back with release, as RiderDeleteCallable does, so the one compiled statement can be reused
    // across calls.
    public final SharedSQLiteStatement riderDeleteStatement;

    // Builds the converter and then the adapter and delete statement, both tied to the given
    // database. No SQL is executed here; each statement runs only when a DAO method uses it.
    public RiderDaoImpl(@NonNull final RoomDatabase database) {
        this.dateConverter = new StageConverters();
        this.__db = database;
        this.riderInsertionAdapter = new EntityInsertionAdapter<RiderEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Twelve placeholders in the column order listed. bind must fill indexes 1 to 12
                // in exactly this order, so adding or moving a column means changing both this
                // string and bind together.
                return "INSERT OR REPLACE INTO `riders` (`id`,`bibNumber`,`starter`,`substitute`,`lastName`,`firstName`,`birthDate`,`country`,`flagImage`,`smallImage`,`bigImage`,`teamCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final RiderEntity entity) {
                // id is a primitive int and is always bound. Each nullable field below is bound
                // with bindNull instead of a value when it is null, which leaves that column NULL
                // in the stored row.
                statement.bindLong(1, entity.id);
                if (entity.bibNumber == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.bibNumber);
                }
                // Booleans are stored as integers, true as 1 and false as 0. The readers turn them
                // back with a not-zero test.
                final int _tmp = entity.isStarter ? 1 : 0;
                statement.bindLong(3, _tmp);
                final int _tmp_1 = entity.isSubstitute ? 1 : 0;
                statement.bindLong(4, _tmp_1);
                if (entity.lastName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.lastName);
                }
                if (entity.firstName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.firstName);
                }
                // Birth date is stored as epoch milliseconds
                final Calendar _tmpBirthDate = entity.birthDate;
                // A null Calendar is bound as NULL. Otherwise the bound value is its
                // getTimeInMillis, for example 0 for a Calendar set to the epoch instant.
                final Long _tmp_2;
                if (_tmpBirthDate == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _tmpBirthDate.getTimeInMillis();
                }
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_2);
                }
                if (entity.country == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.country);
                }
                if (entity.flagImage == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.flagImage);
                }
                if (entity.smallImage == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.smallImage);
                }
                if (entity.bigImage == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.bigImage);
                }
                if (entity.teamCode == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.teamCode);
                }
            }
        };
        // The delete takes no parameters, so nothing has to be bound between uses of the shared
        // compiled statement.
        this.riderDeleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM riders";
                return _query;
            }
        };
    }

    // Suspends until the whole list is written in one transaction. If any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch,
    // not only the failing one. An empty list opens and commits a transaction that changes
    // nothing.
    @Override
    @Nullable
    public Object insertRiders(@NonNull final List<RiderEntity> riders,
                               @NonNull final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // beginTransaction has to come before the insert and endTransaction has to sit in
                // finally. Without the finally, a throwing insert would leave the transaction open
                // on this thread.
                __db.beginTransaction();
                try {
                    riderInsertionAdapter.insert(riders);
                    // Marking success just before returning is what lets endTransaction commit;
                    // any throw from the insert bypasses it.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Emits the rider with the given id, or null when there is none, and emits again after each
    // change to riders. The statement is bound once here and reused by every rerun of call, so
    // riderId stays fixed for the life of the flow.
    @Override
    @NonNull
    public Flow<RiderEntity> getRider(final int riderId) {
        // LIMIT 1 keeps at most one row even if several rows were to share the id.
        final String _sql = "SELECT * FROM riders WHERE id = (?) LIMIT 1";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, riderId);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"riders"},
                new Callable<RiderEntity>() {
                    @Override
                    @Nullable
                    public RiderEntity call() throws Exception {
                        // _result stays null when the cursor is empty, and that null becomes the
                        // emitted value.
                        RiderEntity _result = null;
                        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                        try {
                            // Column indexes are looked up by name once per run.
                            // getColumnIndexOrThrow throws if riders lacks any of these columns,
                            // so renaming a column breaks every reader in this class.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfBibNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bibNumber");
                            final int _cursorIndexOfIsStarter = CursorUtil.getColumnIndexOrThrow(_cursor, "starter");
                            final int _cursorIndexOfIsSubstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "substitute");
                            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                            final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
                            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                            final int _cursorIndexOfFlagImage = CursorUtil.getColumnIndexOrThrow(_cursor, "flagImage");
                            final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
                            final int _cursorIndexOfBigImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImage");
                            final int _cursorIndexOfTeamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCode");
                            // Only the first row is read. moveToFirst returns false on an empty
                            // result, which skips the mapping.
                            if (_cursor.moveToFirst()) {
                                final int _tmpId;
                                // id is read with getInt and no null check, because RiderEntity
                                // takes it as a primitive int.
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final Integer _tmpBibNumber;
                                // Nullable columns are checked with isNull first, so a NULL
                                // bibNumber becomes a null Integer instead of going through
                                // getInt.
                                if (_cursor.isNull(_cursorIndexOfBibNumber)) {
                                    _tmpBibNumber = null;
                                } else {
                                    _tmpBibNumber = _cursor.getInt(_cursorIndexOfBibNumber);
                                }
                                final boolean _tmpIsStarter;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsStarter);
                                // Any nonzero stored value reads as true: 1 gives true and 0 gives
                                // false.
                                _tmpIsStarter = _tmp != 0;
                                final boolean _tmpIsSubstitute;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubstitute);
                                _tmpIsSubstitute = _tmp_1 != 0;
                                final String _tmpLastName;
                                if (_cursor.isNull(_cursorIndexOfLastName)) {
                                    _tmpLastName = null;
                                } else {
                                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                                }
                                final String _tmpFirstName;
                                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                                    _tmpFirstName = null;
                                } else {
                                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                                }
                                final Calendar _tmpBirthDate;
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfBirthDate);
                                }
                                // The stored millisecond value, or null when the column is NULL,
                                // is passed to dateConverter.toCalendar, which builds the
                                // Calendar.
                                _tmpBirthDate = dateConverter.toCalendar(_tmp_2);
                                final String _tmpCountry;
                                if (_cursor.isNull(_cursorIndexOfCountry)) {
                                    _tmpCountry = null;
                                } else {
                                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                                }
                                final String _tmpFlagImage;
                                if (_cursor.isNull(_cursorIndexOfFlagImage)) {
                                    _tmpFlagImage = null;
                                } else {
                                    _tmpFlagImage = _cursor.getString(_cursorIndexOfFlagImage);
                                }
                                final String _tmpSmallImage;
                                if (_cursor.isNull(_cursorIndexOfSmallImage)) {
                                    _tmpSmallImage = null;
                                } else {
                                    _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
                                }
                                final String _tmpBigImage;
                                if (_cursor.isNull(_cursorIndexOfBigImage)) {
                                    _tmpBigImage = null;
                                } else {
                                    _tmpBigImage = _cursor.getString(_cursorIndexOfBigImage);
                                }
                                final String _tmpTeamCode;
                                if (_cursor.isNull(_cursorIndexOfTeamCode)) {
                                    _tmpTeamCode = null;
                                } else {
                                    _tmpTeamCode = _cursor.getString(_cursorIndexOfTeamCode);
                                }
                                // Constructor arguments follow the same field order as the insert
                                // columns, with the twelve values in sequence.
                                _result = new RiderEntity(_tmpId, _tmpBibNumber, _tmpIsStarter, _tmpIsSubstitute, _tmpLastName, _tmpFirstName, _tmpBirthDate, _tmpCountry, _tmpFlagImage, _tmpSmallImage, _tmpBigImage, _tmpTeamCode);
                            }
                        } finally {
                            // The cursor is closed in finally, so a throw while mapping does not
                            // leave it open.
                            _cursor.close();
                        }
                        return _result;
                    }

                    // Runs when the callable is garbage collected and hands the RoomSQLiteQuery
                    // back for reuse. Until then the same bound query serves every rerun of the
                    // flow.
                    @Override
                    public void finalize() {
                        statement.release();
                    }
                });
    }

    // Emits every rider row as a list and emits again after each change to riders. An empty table
    // gives an empty list, never null, because the list is always created before the loop.
    @Override
    @NonNull
    public Flow<List<RiderEntity>> getAllRiders() {
        final String _sql = "SELECT * FROM riders";
        // Zero arguments are declared because the query has no placeholders.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"riders"},
                new Callable<List<RiderEntity>>() {
                    @Override
                    @Nullable
                    public List<RiderEntity> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfBibNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bibNumber");
                            final int _cursorIndexOfIsStarter = CursorUtil.getColumnIndexOrThrow(_cursor, "starter");
                            final int _cursorIndexOfIsSubstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "substitute");
                            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                            final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
                            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                            final int _cursorIndexOfFlagImage = CursorUtil.getColumnIndexOrThrow(_cursor, "flagImage");
                            final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
                            final int _cursorIndexOfBigImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImage");
                            final int _cursorIndexOfTeamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCode");
                            // The list is sized from getCount up front, so adding rows never has
                            // to grow it.
                            final List<RiderEntity> _result = new ArrayList<RiderEntity>(_cursor.getCount());
                            // Starting from the position before the first row, moveToNext visits
                            // each row exactly once. The field mapping inside is the same as in
                            // getRider.
                            while (_cursor.moveToNext()) {
                                final RiderEntity _item;
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final Integer _tmpBibNumber;
                                if (_cursor.isNull(_cursorIndexOfBibNumber)) {
                                    _tmpBibNumber = null;
                                } else {
                                    _tmpBibNumber = _cursor.getInt(_cursorIndexOfBibNumber);
                                }
                                final boolean _tmpIsStarter;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsStarter);
                                _tmpIsStarter = _tmp != 0;
                                final boolean _tmpIsSubstitute;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubstitute);
                                _tmpIsSubstitute = _tmp_1 != 0;
                                final String _tmpLastName;
                                if (_cursor.isNull(_cursorIndexOfLastName)) {
                                    _tmpLastName = null;
                                } else {
                                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                                }
                                final String _tmpFirstName;
                                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                                    _tmpFirstName = null;
                                } else {
                                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                                }
                                final Calendar _tmpBirthDate;
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfBirthDate);
                                }
                                _tmpBirthDate = dateConverter.toCalendar(_tmp_2);
                                final String _tmpCountry;
                                if (_cursor.isNull(_cursorIndexOfCountry)) {
                                    _tmpCountry = null;
                                } else {
                                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                                }
                                final String _tmpFlagImage;
                                if (_cursor.isNull(_cursorIndexOfFlagImage)) {
                                    _tmpFlagImage = null;
                                } else {
                                    _tmpFlagImage = _cursor.getString(_cursorIndexOfFlagImage);
                                }
                                final String _tmpSmallImage;
                                if (_cursor.isNull(_cursorIndexOfSmallImage)) {
                                    _tmpSmallImage = null;
                                } else {
                                    _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
                                }
                                final String _tmpBigImage;
                                if (_cursor.isNull(_cursorIndexOfBigImage)) {
                                    _tmpBigImage = null;
                                } else {
                                    _tmpBigImage = _cursor.getString(_cursorIndexOfBigImage);
                                }
                                final String _tmpTeamCode;
                                if (_cursor.isNull(_cursorIndexOfTeamCode)) {
                                    _tmpTeamCode = null;
                                } else {
                                    _tmpTeamCode = _cursor.getString(_cursorIndexOfTeamCode);
                                }
                                _item = new RiderEntity(_tmpId, _tmpBibNumber, _tmpIsStarter, _tmpIsSubstitute, _tmpLastName, _tmpFirstName, _tmpBirthDate, _tmpCountry, _tmpFlagImage, _tmpSmallImage, _tmpBigImage, _tmpTeamCode);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    public void finalize() {
                        statement.release();
                    }
                });
    }

    // Emits the rider with the given id paired with its team, or null when no row matches. It
    // reruns after changes to either teams or riders, since both tables feed the result.
    @Override
    @NonNull
    public Flow<RiderWithTeamEntity> getRiderById(final int id) {
        // The query has no LIMIT, but only the first matching row becomes the result.
        final String _sql = "SELECT * FROM riders WHERE id = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, id);
        // The true flag, together with the explicit transaction below, keeps the riders read and
        // the teams read made in loadTeams on one consistent state of the database.
        return CoroutinesRoom.createFlow(__db, true, new String[]{"teams","riders"}, new Callable<RiderWithTeamEntity>() {
            @Override
            @Nullable
            public RiderWithTeamEntity call() throws Exception {
                __db.beginTransaction();
                try {
                    final RiderWithTeamEntity _result;
                    final Cursor _cursor = DBUtil.query(__db, statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfBibNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bibNumber");
                        final int _cursorIndexOfIsStarter = CursorUtil.getColumnIndexOrThrow(_cursor, "starter");
                        final int _cursorIndexOfIsSubstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "substitute");
                        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                        final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
                        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                        final int _cursorIndexOfFlagImage = CursorUtil.getColumnIndexOrThrow(_cursor, "flagImage");
                        final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
                        final int _cursorIndexOfBigImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImage");
                        final int _cursorIndexOfTeamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCode");
                        // First pass: each row's teamCode goes in as a key with a null value. The
                        // map removes duplicates; for example, rows with codes A, A and B give two
                        // keys and one IN query with two placeholders.
                        final ArrayMap<String, TeamEntity> _collectionTeam = new ArrayMap<String, TeamEntity>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfTeamCode);
                            _collectionTeam.put(_tmpKey, null);
                        }
                        // Rewinds the cursor before loadTeams fills the map. The later moveToFirst
                        // reads row one again either way.
                        _cursor.moveToPosition(-1);
                        // loadTeams replaces each key's null with the team whose shortCode
                        // matches. Keys with no matching team keep null, and so does a null
                        // teamCode, since IN (NULL) matches nothing in SQL.
                        loadTeams(_collectionTeam);
                        if (_cursor.moveToFirst()) {
                            final RiderEntity _tmpRider;
                            // The rider is null only when every one of the twelve columns is NULL.
                            // A row with any value set builds a RiderEntity, even if most of its
                            // fields are missing.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBibNumber) && _cursor.isNull(_cursorIndexOfIsStarter) && _cursor.isNull(_cursorIndexOfIsSubstitute) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfBirthDate) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfFlagImage) && _cursor.isNull(_cursorIndexOfSmallImage) && _cursor.isNull(_cursorIndexOfBigImage) && _cursor.isNull(_cursorIndexOfTeamCode))) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final Integer _tmpBibNumber;
                                if (_cursor.isNull(_cursorIndexOfBibNumber)) {
                                    _tmpBibNumber = null;
                                } else {
                                    _tmpBibNumber = _cursor.getInt(_cursorIndexOfBibNumber);
                                }
                                final boolean _tmpIsStarter;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsStarter);
                                _tmpIsStarter = _tmp != 0;
                                final boolean _tmpIsSubstitute;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubstitute);
                                _tmpIsSubstitute = _tmp_1 != 0;
                                final String _tmpLastName;
                                if (_cursor.isNull(_cursorIndexOfLastName)) {
                                    _tmpLastName = null;
                                } else {
                                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                                }
                                final String _tmpFirstName;
                                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                                    _tmpFirstName = null;
                                } else {
                                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                                }
                                final Calendar _tmpBirthDate;
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfBirthDate);
                                }
                                _tmpBirthDate = dateConverter.toCalendar(_tmp_2);
                                final String _tmpCountry;
                                if (_cursor.isNull(_cursorIndexOfCountry)) {
                                    _tmpCountry = null;
                                } else {
                                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                                }
                                final String _tmpFlagImage;
                                if (_cursor.isNull(_cursorIndexOfFlagImage)) {
                                    _tmpFlagImage = null;
                                } else {
                                    _tmpFlagImage = _cursor.getString(_cursorIndexOfFlagImage);
                                }
                                final String _tmpSmallImage;
                                if (_cursor.isNull(_cursorIndexOfSmallImage)) {
                                    _tmpSmallImage = null;
                                } else {
                                    _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
                                }
                                final String _tmpBigImage;
                                if (_cursor.isNull(_cursorIndexOfBigImage)) {
                                    _tmpBigImage = null;
                                } else {
                                    _tmpBigImage = _cursor.getString(_cursorIndexOfBigImage);
                                }
                                final String _tmpTeamCode;
                                if (_cursor.isNull(_cursorIndexOfTeamCode)) {
                                    _tmpTeamCode = null;
                                } else {
                                    _tmpTeamCode = _cursor.getString(_cursorIndexOfTeamCode);
                                }
                                _tmpRider = new RiderEntity(_tmpId, _tmpBibNumber, _tmpIsStarter, _tmpIsSubstitute, _tmpLastName, _tmpFirstName, _tmpBirthDate, _tmpCountry, _tmpFlagImage, _tmpSmallImage, _tmpBigImage, _tmpTeamCode);
                            } else {
                                _tmpRider = null;
                            }
                            final TeamEntity _tmpTeam;
                            final String _tmpKey_1;
                            // The team is looked up with the same raw teamCode string collected in
                            // the first pass. A rider whose code has no team row therefore gets a
                            // null team next to a non-null rider.
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfTeamCode);
                            _tmpTeam = _collectionTeam.get(_tmpKey_1);
                            _result = new RiderWithTeamEntity(_tmpRider, _tmpTeam);
                        } else {
                            // With no matching row the emission is null itself, not a pair holding
                            // nulls.
                            _result = null;
                        }
                        // Marks the transaction successful just before returning. The outer
                        // finally then commits, while any throw above skips this line and rolls
                        // back instead.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The inner finally runs first, so the cursor is closed before the
                        // transaction ends.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    // Emits every rider paired with its team and reruns after changes to teams or riders. The
    // query has no ORDER BY, so list order is whatever SQLite returns. An empty riders table gives
    // an empty list.
    @Override
    @NonNull
    public Flow<List<RiderWithTeamEntity>> getRiderTeams() {
        final String _sql = "SELECT * FROM riders";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, true, new String[]{"teams","riders"}, new Callable<List<RiderWithTeamEntity>>() {
            @Override
            @Nullable
            public List<RiderWithTeamEntity> call() throws Exception {
                __db.beginTransaction();
                try {
                    final List<RiderWithTeamEntity> _result;
                    final Cursor _cursor = DBUtil.query(__db, statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfBibNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bibNumber");
                        final int _cursorIndexOfIsStarter = CursorUtil.getColumnIndexOrThrow(_cursor, "starter");
                        final int _cursorIndexOfIsSubstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "substitute");
                        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                        final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
                        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                        final int _cursorIndexOfFlagImage = CursorUtil.getColumnIndexOrThrow(_cursor, "flagImage");
                        final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
                        final int _cursorIndexOfBigImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImage");
                        final int _cursorIndexOfTeamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCode");
                        // Team codes of all riders are gathered before any mapping. That lets
                        // loadTeams fetch every needed team in as few queries as the bind limit
                        // allows, instead of one query per rider.
                        final ArrayMap<String, TeamEntity> _collectionTeam = new ArrayMap<String, TeamEntity>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfTeamCode);
                            _collectionTeam.put(_tmpKey, null);
                        }
                        // This rewind is required here. The mapping loop below uses moveToNext,
                        // which would return false at once if the cursor were left after the last
                        // row of the first pass.
                        _cursor.moveToPosition(-1);
                        loadTeams(_collectionTeam);
                        // Sized from getCount, so there is one entry per riders row, including any
                        // row whose rider comes out null.
                        _result = new ArrayList<RiderWithTeamEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final RiderWithTeamEntity _item;
                            final RiderEntity _tmpRider;
                            // As in getRiderById, a rider is only null when all twelve columns are
                            // NULL. The team is still looked up for that row and added alongside
                            // it.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBibNumber) && _cursor.isNull(_cursorIndexOfIsStarter) && _cursor.isNull(_cursorIndexOfIsSubstitute) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfBirthDate) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfFlagImage) && _cursor.isNull(_cursorIndexOfSmallImage) && _cursor.isNull(_cursorIndexOfBigImage) && _cursor.isNull(_cursorIndexOfTeamCode))) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final Integer _tmpBibNumber;
                                if (_cursor.isNull(_cursorIndexOfBibNumber)) {
                                    _tmpBibNumber = null;
                                } else {
                                    _tmpBibNumber = _cursor.getInt(_cursorIndexOfBibNumber);
                                }
                                final boolean _tmpIsStarter;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsStarter);
                                _tmpIsStarter = _tmp != 0;
                                final boolean _tmpIsSubstitute;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubstitute);
                                _tmpIsSubstitute = _tmp_1 != 0;
                                final String _tmpLastName;
                                if (_cursor.isNull(_cursorIndexOfLastName)) {
                                    _tmpLastName = null;
                                } else {
                                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                                }
                                final String _tmpFirstName;
                                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                                    _tmpFirstName = null;
                                } else {
                                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                                }
                                final Calendar _tmpBirthDate;
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfBirthDate);
                                }
                                _tmpBirthDate = dateConverter.toCalendar(_tmp_2);
                                final String _tmpCountry;
                                if (_cursor.isNull(_cursorIndexOfCountry)) {
                                    _tmpCountry = null;
                                } else {
                                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                                }
                                final String _tmpFlagImage;
                                if (_cursor.isNull(_cursorIndexOfFlagImage)) {
                                    _tmpFlagImage = null;
                                } else {
                                    _tmpFlagImage = _cursor.getString(_cursorIndexOfFlagImage);
                                }
                                final String _tmpSmallImage;
                                if (_cursor.isNull(_cursorIndexOfSmallImage)) {
                                    _tmpSmallImage = null;
                                } else {
                                    _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
                                }
                                final String _tmpBigImage;
                                if (_cursor.isNull(_cursorIndexOfBigImage)) {
                                    _tmpBigImage = null;
                                } else {
                                    _tmpBigImage = _cursor.getString(_cursorIndexOfBigImage);
                                }
                                final String _tmpTeamCode;
                                if (_cursor.isNull(_cursorIndexOfTeamCode)) {
                                    _tmpTeamCode = null;
                                } else {
                                    _tmpTeamCode = _cursor.getString(_cursorIndexOfTeamCode);
                                }
                                _tmpRider = new RiderEntity(_tmpId, _tmpBibNumber, _tmpIsStarter, _tmpIsSubstitute, _tmpLastName, _tmpFirstName, _tmpBirthDate, _tmpCountry, _tmpFlagImage, _tmpSmallImage, _tmpBigImage, _tmpTeamCode);
                            } else {
                                _tmpRider = null;
                            }
                            final TeamEntity _tmpTeam;
                            final String _tmpKey_1;
                            // Looks up the team for the current row's code. A missing team leaves
                            // a null in the pair rather than dropping the row.
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfTeamCode);
                            _tmpTeam = _collectionTeam.get(_tmpKey_1);
                            _item = new RiderWithTeamEntity(_tmpRider, _tmpTeam);
                            _result.add(_item);
                        }
                        // Success is marked only after every row has been mapped. A throw in any
                        // row rolls back and the flow sees the exception instead of a partial
                        // list.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    // Runs the default updateRiders body declared in RiderDao inside one suspending transaction.
    // All of its work commits together, or none of it does when it throws.
    @Override
    @Nullable
    public Object updateRiders(@NonNull final List<RiderEntity> riders,
                               @NonNull final Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(final Continuation<? super Unit> __cont) {
                // Passes this DAO so the default body can call the methods of this class. Those
                // calls run inside the transaction that withTransaction opened.
                return RiderDao.DefaultImpls.updateRiders(RiderDaoImpl.this, riders, __cont);
            }
        }, $completion);
    }

    // Loads the teams for the given short codes, in batches when there are more keys than SQLite can bind at once
    public void loadTeams(@NonNull final ArrayMap<String, TeamEntity> _map) {
        // Keys are team short codes and values start as null. Results are written back into the
        // same map, so the caller reads them from the map it passed in.
        final Set<String> __mapKeySet = _map.keySet();
        // An empty map needs no query and returns at once, leaving the map unchanged.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Above the bind parameter cap, keys are split into batches of at most the cap, each
        // loaded by a recursive call. If the cap were 999, 2100 keys would run as batches of 999,
        // 999 and 102.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, TeamEntity> _tmpInnerMap = new ArrayMap<String, TeamEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // keyAt walks the map by index from 0 to size minus 1, so each key lands in
                // exactly one batch.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                // When a batch is full it is loaded and its filled values are copied back into
                // _map with putAll. A fresh inner map is then started, so keys from the next batch
                // do not mix into the previous one.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadTeams(_tmpInnerMap);
                    _map.putAll((Map<String, TeamEntity>) _tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, TeamEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Any remainder smaller than a full batch is loaded last. When the key count is an
            // exact multiple of the cap, _tmpIndex is 0 here and no empty call is made.
            if (_tmpIndex > 0) {
                loadTeams(_tmpInnerMap);
                _map.putAll((Map<String, TeamEntity>) _tmpInnerMap);
            }
            // Returning here keeps the single-query path below from running again over all the
            // keys.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Builds one IN list with one placeholder per key; for example, three keys give IN
        // (?,?,?).
        _stringBuilder.append("SELECT `id`,`position`,`name`,`shortCode`,`flagImage`,`jerseyImage`,`teamDirector`,`teamDeputy`,`ridersIds` FROM `teams` WHERE `shortCode` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of keys, since no other placeholders appear in the
        // query.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Placeholders are bound in key-set order starting at index 1, and a null key is bound as
        // NULL. The order does not matter because rows are matched back by shortCode, not by
        // position.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 when shortCode is absent. In that case nothing is loaded
            // and every value in the map stays null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "shortCode");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
            final int _cursorIndexOfFlagImage = CursorUtil.getColumnIndexOrThrow(_cursor, "flagImage");
            final int _cursorIndexOfJerseyImage = CursorUtil.getColumnIndexOrThrow(_cursor, "jerseyImage");
            final int _cursorIndexOfTeamDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "teamDirector");
            final int _cursorIndexOfTeamDeputy = CursorUtil.getColumnIndexOrThrow(_cursor, "teamDeputy");
            final int _cursorIndexOfRidersIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ridersIds");
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows whose shortCode is not a requested key are skipped. If two team rows share
                // a shortCode, the later row overwrites the earlier one in the map.
                if (_map.containsKey(_tmpKey)) {
                    final TeamEntity _item_1;
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final int _tmpPosition;
                    // position is a primitive int and is read without a null check.
                    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpShortCode;
                    if (_cursor.isNull(_cursorIndexOfShortCode)) {
                        _tmpShortCode = null;
                    } else {
                        _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
                    }
                    final String _tmpFlagImage;
                    if (_cursor.isNull(_cursorIndexOfFlagImage)) {
                        _tmpFlagImage = null;
                    } else {
                        _tmpFlagImage = _cursor.getString(_cursorIndexOfFlagImage);
                    }
                    final String _tmpJerseyImage;
                    if (_cursor.isNull(_cursorIndexOfJerseyImage)) {
                        _tmpJerseyImage = null;
                    } else {
                        _tmpJerseyImage = _cursor.getString(_cursorIndexOfJerseyImage);
                    }
                    final String _tmpTeamDirector;
                    if (_cursor.isNull(_cursorIndexOfTeamDirector)) {
                        _tmpTeamDirector = null;
                    } else {
                        _tmpTeamDirector = _cursor.getString(_cursorIndexOfTeamDirector);
                    }
                    final String _tmpTeamDeputy;
                    if (_cursor.isNull(_cursorIndexOfTeamDeputy)) {
                        _tmpTeamDeputy = null;
                    } else {
                        _tmpTeamDeputy = _cursor.getString(_cursorIndexOfTeamDeputy);
                    }
                    final List<Integer> _tmpRidersIds;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfRidersIds)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfRidersIds);
                    }
                    // ridersIds is stored as text and turned into a list of integers by
                    // dateConverter.toIntList. A NULL column passes null to it.
                    _tmpRidersIds = dateConverter.toIntList(_tmp);
                    _item_1 = new TeamEntity(_tmpId, _tmpPosition, _tmpName, _tmpShortCode, _tmpFlagImage, _tmpJerseyImage, _tmpTeamDirector, _tmpTeamDeputy, _tmpRidersIds);
                    // Replaces the null placeholder for this key with the team just built.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            // Closing in finally releases the cursor even when mapping a team row throws.
            _cursor.close();
        }
    }

    // Suspends until every row of riders has been removed. The work is done by
    // RiderDeleteCallable, which uses this DAO's shared delete statement and database, and the
    // true flag marks it as transactional.
    @Override
    public Object deleteRiders(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new RiderDeleteCallable(this), $completion);
    }
}
