/*
 * Stores and reads stage description rows in the stagesHomeDescriptions table through Room,
 * implementing the CaravanDao contract. One insertion adapter writes whole
 * FendaRelDescriptionEntity rows, two shared statements rewrite one row's caravan JSON or delete a
 * year's rows, and the queries rebuild entities either once or as Flows that re-run after every
 * write to the table. Nested values are stored two ways: stories, sections and both caravan infos
 * become JSON text through the shared StageConverters, while weather, wind, profile and winner are
 * flattened into prefixed columns that are all NULL when the object is null. Writes run inside
 * transactions off the main thread, and replaceCaravanInfo and updateCaravanInfos additionally
 * wrap their work in withTransaction so nested suspending calls share one transaction.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.converters.StageConverters;
import app.model3.FendaRelDescriptionEntity;
import app.model3.StageInfoEntity;
import app.model3.WeatherData;
import app.model3.WindData;
import app.model3.WinnerData;
import app.fendarel.FendaRelProfileData;

import com.dralavo.tdf.data.local.models.DbCaravanInfo;
import com.dralavo.tdf.data.local.models.DbSection;
import com.dralavo.tdf.data.local.models.DbStory;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Every public method overrides a CaravanDao member; updateCaravanInfos keeps the superclass body
 * and only adds a transaction around it, so its actual work lives in CaravanDao.
 */
public final class FendaRelDescriptionDao_Impl extends CaravanDao {
    /**
     * One converter instance is shared by the insert adapter, the update statement and every
     * reader, so text written by fromCaravanInfo or the JSON encoders is read back by the matching
     * toCaravanInfo, toStoryList, toSectionList or toCalendar on the same columns.
     */
    public final StageConverters converters;
    /**
     * Every statement, query, transaction and thread assertion goes through this database, and its
     * invalidation tracking is what makes the Flow queries emit again after a write.
     */
    public final RoomDatabase database;
    /**
     * Compiled once and reused across calls; each use must pair acquire with release so the next
     * caller can get the same compiled statement back.
     */
    public final SharedSQLiteStatement deleteByYearStatement;
    /**
     * Writes whole entities with INSERT OR REPLACE; its bind method has to fill all 38
     * placeholders in exactly the column order its query lists.
     */
    public final EntityInsertionAdapter<FendaRelDescriptionEntity> insertionAdapter;
    /**
     * Shared statement behind updateCaravanInfo, which rewrites only the two caravan JSON columns
     * of a single row picked by id.
     */
    public final SharedSQLiteStatement updateCaravanInfoStatement;

    /**
     * Only builds the adapter and the shared statements; Room compiles their SQL lazily from
     * createQuery the first time each is acquired, so constructing the DAO runs nothing against
     * the table.
     */
    public FendaRelDescriptionDao_Impl(RoomDatabase database) {
        this.converters = new StageConverters();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FendaRelDescriptionEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, FendaRelDescriptionEntity value) {
                FendaRelDescriptionEntity entity = value;
                String id = entity.id;
                // Every nullable value is bound explicitly, either to its value or to NULL, so
                // each placeholder is set on every call and nothing from the previously inserted
                // entity can remain in a reused statement.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // Primitive fields can never hold null, so they are bound directly without a null
                // check.
                statement.bindLong(2, entity.sortIndex);
                statement.bindLong(3, entity.refreshPeriod);
                // Booleans are stored as 1 or 0; the readers turn any non-zero value back into
                // true.
                statement.bindLong(4, entity.isCurrent ? 1L : 0L);
                statement.bindLong(5, entity.isActive ? 1L : 0L);
                statement.bindLong(6, entity.isRunning ? 1L : 0L);
                statement.bindLong(7, entity.year);
                // number is a nullable Integer, so a missing number is stored as NULL rather than
                // 0, and the readers keep that distinction.
                Integer number = entity.number;
                if (number == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, number.intValue());
                }
                String title = entity.title;
                if (title == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, title);
                }
                String subtitle = entity.subtitle;
                if (subtitle == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, subtitle);
                }
                String headerImage = entity.headerImage;
                if (headerImage == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, headerImage);
                }
                StageConverters dateConverters = FendaRelDescriptionDao_Impl.this.converters;
                Calendar date = entity.date;
                Objects.requireNonNull(dateConverters);
                // The Calendar is stored as epoch milliseconds: a Calendar at 1000 ms after the
                // epoch binds 1000, while a null date binds NULL and is later turned back into a
                // Calendar or null by toCalendar.
                Long dateMillis = date == null ? null : Long.valueOf(date.getTimeInMillis());
                if (dateMillis == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, dateMillis.longValue());
                }
                String departureCity = entity.departureCity;
                if (departureCity == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, departureCity);
                }
                String arrivalCity = entity.arrivalCity;
                if (arrivalCity == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, arrivalCity);
                }
                String startTime = entity.startTime;
                if (startTime == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, startTime);
                }
                String xiti = entity.xiti;
                if (xiti == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, xiti);
                }
                String type = entity.type;
                if (type == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, type);
                }
                StageConverters storyConverters = FendaRelDescriptionDao_Impl.this.converters;
                List<DbStory> stories = entity.stories;
                Objects.requireNonNull(storyConverters);
                c3.b_2.g(stories, "value");
                // Stories and sections are stored as JSON, encoded with a List<DbStory> / List<DbSection> serializer
                Json json = Json.Default;
                SerializersModule serializersModule = json.getSerializersModule();
                Class<List> listClass = List.class;
                KTypeProjection.Companion projections = KTypeProjection.Companion;
                String storiesJson = json.encodeToString(SerializersKt.serializer(serializersModule, Reflection.typeOf(listClass, projections.invariant(Reflection.typeOf(DbStory.class)))), stories);
                // encodeToString yields text for any list, so an empty stories list is stored as
                // the text of an empty JSON array, not as NULL.
                if (storiesJson == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, storiesJson);
                }
                StageConverters sectionConverters = FendaRelDescriptionDao_Impl.this.converters;
                List<DbSection> sections = entity.sections;
                Objects.requireNonNull(sectionConverters);
                c3.b_2.g(sections, "value");
                String sectionsJson = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, projections.invariant(Reflection.typeOf(DbSection.class)))), sections);
                if (sectionsJson == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, sectionsJson);
                }
                // Placeholder 20 is headRaceInfo and 21 is caravanInfo; both go through
                // fromCaravanInfo, whose null result is stored as NULL and read back with
                // toCaravanInfo.
                String headRaceJson = FendaRelDescriptionDao_Impl.this.converters.fromCaravanInfo(entity.headRaceData);
                if (headRaceJson == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, headRaceJson);
                }
                String caravanJson = FendaRelDescriptionDao_Impl.this.converters.fromCaravanInfo(entity.caravanData);
                if (caravanJson == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, caravanJson);
                }
                // Weather is flattened into two columns; a null WeatherData sets both to NULL,
                // which is exactly the condition under which the readers rebuild a null weather.
                WeatherData weatherData = entity.weather;
                if (weatherData != null) {
                    statement.bindDouble(22, weatherData.value);
                    String weatherImageId = weatherData.imageId;
                    if (weatherImageId == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, weatherImageId);
                    }
                } else {
                    statement.bindNull(22);
                    statement.bindNull(23);
                }
                // Wind follows the same two-column rule at placeholders 24 and 25.
                WindData windData = entity.wind;
                if (windData != null) {
                    statement.bindDouble(24, windData.value);
                    String windImageId = windData.imageId;
                    if (windImageId == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, windImageId);
                    }
                } else {
                    statement.bindNull(24);
                    statement.bindNull(25);
                }
                // Profile occupies placeholders 26 to 30; a null profile writes NULL to all five,
                // the only case the readers turn back into a null profile.
                FendaRelProfileData profileData = entity.profile;
                if (profileData != null) {
                    statement.bindLong(26, profileData.length);
                    statement.bindLong(27, profileData.lengthForDisplay);
                    statement.bindLong(28, profileData.current);
                    String portraitProfileImage = profileData.portraitProfileImage;
                    if (portraitProfileImage == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, portraitProfileImage);
                    }
                    String landscapeProfileImage = profileData.landscapeProfileImage;
                    if (landscapeProfileImage == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, landscapeProfileImage);
                    }
                } else {
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                }
                // Winner occupies placeholders 31 to 38, with bib, name and the remaining text
                // fields nullable individually inside a present winner.
                WinnerData winnerData = entity.winner;
                if (winnerData != null) {
                    statement.bindLong(31, winnerData.stage);
                    Integer bib = winnerData.bib;
                    if (bib == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindLong(32, bib.intValue());
                    }
                    String name = winnerData.name;
                    if (name == null) {
                        statement.bindNull(33);
                    } else {
                        statement.bindString(33, name);
                    }
                    String flagImage = winnerData.flagImage;
                    if (flagImage == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, flagImage);
                    }
                    String image = winnerData.image;
                    if (image == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindString(35, image);
                    }
                    String teamName = winnerData.teamName;
                    if (teamName == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, teamName);
                    }
                    String score = winnerData.score;
                    if (score == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindString(37, score);
                    }
                    String action = winnerData.action;
                    if (action == null) {
                        // Both branches return here, so the trailing block that nulls all winner
                        // columns runs only when the entity has no winner at all.
                        statement.bindNull(38);
                        return;
                    } else {
                        statement.bindString(38, action);
                        return;
                    }
                }
                // Reached only for a null winner: all eight winner columns become NULL so that
                // readers rebuild a null WinnerData.
                statement.bindNull(31);
                statement.bindNull(32);
                statement.bindNull(33);
                statement.bindNull(34);
                statement.bindNull(35);
                statement.bindNull(36);
                statement.bindNull(37);
                statement.bindNull(38);
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE drops any existing row that conflicts on a unique or primary
                // key and inserts the new one, so writing an entity again overwrites every column
                // rather than merging with the stored values.
                return "INSERT OR REPLACE INTO `stagesHomeDescriptions` (`id`,`sortIndex`,`refreshPeriod`,`isCurrent`,`isActive`,`isRunning`,`year`,`number`,`title`,`subtitle`,`headerImage`,`date`,`departureCity`,`arrivalCity`,`startTime`,`xiti`,`type`,`stories`,`sections`,`headRaceInfo`,`caravanInfo`,`weather_value`,`weather_imageId`,`wind_value`,`wind_imageId`,`profile_length`,`profile_lengthForDisplay`,`profile_current`,`profile_portraitProfileImage`,`profile_landscapeProfileImage`,`winner_stage`,`winner_bib`,`winner_name`,`winner_flagImage`,`winner_image`,`winner_teamName`,`winner_score`,`winner_action`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Placeholders are caravanInfo first, headRaceInfo second and id third, and
        // updateCaravanInfo binds them in that order.
        this.updateCaravanInfoStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE stagesHomeDescriptions SET caravanInfo = ?, headRaceInfo = ? WHERE id = ?";
            }
        };
        // Removes all of one year's rows in a single statement; deleteCaravanInfos binds the year
        // on each call.
        this.deleteByYearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM stagesHomeDescriptions WHERE year = (?)";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object deleteCaravanInfos(final int year, Continuation<? super Unit> continuation) {
        // The true flag asks Room for a transaction-capable dispatcher; inside an open transaction
        // Room runs the callable directly, otherwise the caller suspends until it finishes.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = FendaRelDescriptionDao_Impl.this.deleteByYearStatement.acquire();
                // The shared statement keeps bindings between uses, so the year is rebound on
                // every call before the transaction begins.
                statement.bindLong(1, year);
                // Room throws here if the callable somehow runs on the main thread, keeping the
                // blocking delete off the UI thread.
                FendaRelDescriptionDao_Impl.this.database.assertNotMainThread();
                FendaRelDescriptionDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Only reached when the delete did not throw; without this mark endTransaction
                    // rolls the delete back.
                    FendaRelDescriptionDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ending the transaction and releasing the statement in finally returns the
                    // shared statement for reuse even when the delete fails.
                    FendaRelDescriptionDao_Impl.this.database.endTransaction();
                    SharedSQLiteStatement sharedStatement = FendaRelDescriptionDao_Impl.this.deleteByYearStatement;
                    sharedStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<Integer> getCaravanCount(int year) {
        // The query is acquired and bound once and then reused for every emission of the Flow.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT number FROM stagesHomeDescriptions WHERE year = ? ORDER BY sortIndex DESC LIMIT 1", 1);
        query.bindLong(1, year);
        // The table name array subscribes the Flow to invalidation of stagesHomeDescriptions, so
        // Room calls call again and emits after any write to it.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"stagesHomeDescriptions"}, new Callable<Integer>() {
            @Override
            public void finalize() {
                // Because every emission reuses the same query, it is released only when the
                // callable itself is finalized rather than after each call.
                query.release();
            }

            @Override
            public Integer call() {
                Cursor cursor = DBUtil.query(FendaRelDescriptionDao_Impl.this.database, query, false, null);
                try {
                    Integer number = null;
                    // moveToFirst is false on an empty result, so no row and a NULL number both
                    // leave the result null.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        number = Integer.valueOf(cursor.getInt(0));
                    }
                    return number;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object getCaravanIds(int year, Continuation<? super List<Integer>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT number FROM stagesHomeDescriptions WHERE year = ? AND type NOT NULL AND type != 'REP' ORDER BY sortIndex ASC", 1);
        query.bindLong(1, year);
        // Handed to Room, which signals it when the calling coroutine is cancelled.
        CancellationSignal cancellationSignal = new CancellationSignal();
        RoomDatabase db = this.database;
        class NumbersCallable implements Callable<List<Integer>> {
            @Override
            public List<Integer> call() {
                Cursor cursor = DBUtil.query(FendaRelDescriptionDao_Impl.this.database, query, false, null);
                try {
                    // Sized to the cursor's row count so the list does not need to grow while rows
                    // are copied.
                    ArrayList<Integer> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                    }
                    return arrayList;
                } finally {
                    // A one-shot query, so it is released right after the cursor closes, unlike
                    // the Flow queries that keep theirs alive across emissions.
                    cursor.close();
                    query.release();
                }
            }
        }
        NumbersCallable callable = new NumbersCallable();
        // Inside an open transaction the query runs directly, otherwise it is dispatched and the caller suspends
        return CoroutinesRoom.execute(db, false, cancellationSignal, callable, continuation);
    }

    @Override
    public Flow<List<StageInfoEntity>> getCaravanRiders(int year) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, number, type, isCurrent FROM stagesHomeDescriptions WHERE year = ? AND type NOT NULL ORDER BY sortIndex ASC", 1);
        query.bindLong(1, year);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"stagesHomeDescriptions"}, new Callable<List<StageInfoEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<StageInfoEntity> call() {
                String id;
                Cursor cursor = DBUtil.query(FendaRelDescriptionDao_Impl.this.database, query, false, null);
                try {
                    // Column positions are looked up by name once per run, before the loop, so the
                    // loop reads only by index.
                    int indexId = k1.b_2.b(cursor, "id");
                    int indexNumber = k1.b_2.b(cursor, "number");
                    int indexType = k1.b_2.b(cursor, "type");
                    int indexIsCurrent = k1.b_2.b(cursor, "isCurrent");
                    ArrayList<StageInfoEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        if (cursor.isNull(indexId)) {
                            id = null;
                        } else {
                            id = cursor.getString(indexId);
                        }
                        // isCurrent comes back as true for any non-zero stored value, matching the
                        // 1 or 0 written by the adapter.
                        arrayList.add(new StageInfoEntity(id, cursor.getInt(indexNumber), cursor.isNull(indexType) ? null : cursor.getString(indexType), cursor.getInt(indexIsCurrent) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public FendaRelDescriptionEntity getCaravanInfo() {
        FendaRelDescriptionEntity entity;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stagesHomeDescriptions WHERE isActive = 1 LIMIT 1", 0);
        // Room rejects this blocking call when it is made inside a suspending withTransaction
        // block.
        this.database.assertNotSuspendingTransaction();
        // Starts false and is set only when the stored isRunning is non-zero, so a stored 0 yields
        // false.
        boolean isRunning = false;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int indexId = k1.b_2.b(cursor, "id");
            int indexSortIndex = k1.b_2.b(cursor, "sortIndex");
            int indexRefreshPeriod = k1.b_2.b(cursor, "refreshPeriod");
            int indexIsCurrent = k1.b_2.b(cursor, "isCurrent");
            int indexIsActive = k1.b_2.b(cursor, "isActive");
            int indexIsRunning = k1.b_2.b(cursor, "isRunning");
            int indexYear = k1.b_2.b(cursor, "year");
            int indexNumber = k1.b_2.b(cursor, "number");
            int indexTitle = k1.b_2.b(cursor, "title");
            int indexSubtitle = k1.b_2.b(cursor, "subtitle");
            int indexHeaderImage = k1.b_2.b(cursor, "headerImage");
            int indexDate = k1.b_2.b(cursor, "date");
            int indexDepartureCity = k1.b_2.b(cursor, "departureCity");
            int indexArrivalCity = k1.b_2.b(cursor, "arrivalCity");
            int indexStartTime = k1.b_2.b(cursor, "startTime");
            int indexXiti = k1.b_2.b(cursor, "xiti");
            int indexType = k1.b_2.b(cursor, "type");
            int indexStories = k1.b_2.b(cursor, "stories");
            int indexSections = k1.b_2.b(cursor, "sections");
            int indexHeadRaceInfo = k1.b_2.b(cursor, "headRaceInfo");
            int indexCaravanInfo = k1.b_2.b(cursor, "caravanInfo");
            int indexWeatherValue = k1.b_2.b(cursor, "weather_value");
            int indexWeatherImageId = k1.b_2.b(cursor, "weather_imageId");
            int indexWindValue = k1.b_2.b(cursor, "wind_value");
            int indexWindImageId = k1.b_2.b(cursor, "wind_imageId");
            int indexProfileLength = k1.b_2.b(cursor, "profile_length");
            int indexProfileLengthForDisplay = k1.b_2.b(cursor, "profile_lengthForDisplay");
            int indexProfileCurrent = k1.b_2.b(cursor, "profile_current");
            int indexProfilePortraitImage = k1.b_2.b(cursor, "profile_portraitProfileImage");
            int indexProfileLandscapeImage = k1.b_2.b(cursor, "profile_landscapeProfileImage");
            int indexWinnerStage = k1.b_2.b(cursor, "winner_stage");
            int indexWinnerBib = k1.b_2.b(cursor, "winner_bib");
            int indexWinnerName = k1.b_2.b(cursor, "winner_name");
            int indexWinnerFlagImage = k1.b_2.b(cursor, "winner_flagImage");
            int indexWinnerImage = k1.b_2.b(cursor, "winner_image");
            int indexWinnerTeamName = k1.b_2.b(cursor, "winner_teamName");
            int indexWinnerScore = k1.b_2.b(cursor, "winner_score");
            int indexWinnerAction = k1.b_2.b(cursor, "winner_action");
            // Only the first row is read; an empty result leaves the entity null.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(indexId) ? null : cursor.getString(indexId);
                int sortIndex = cursor.getInt(indexSortIndex);
                long refreshPeriod = cursor.getLong(indexRefreshPeriod);
                boolean isCurrent = cursor.getInt(indexIsCurrent) != 0;
                boolean isActive = cursor.getInt(indexIsActive) != 0;
                if (cursor.getInt(indexIsRunning) != 0) {
                    isRunning = true;
                }
                int year = cursor.getInt(indexYear);
                Integer number = cursor.isNull(indexNumber) ? null : Integer.valueOf(cursor.getInt(indexNumber));
                String title = cursor.isNull(indexTitle) ? null : cursor.getString(indexTitle);
                String subtitle = cursor.isNull(indexSubtitle) ? null : cursor.getString(indexSubtitle);
                String headerImage = cursor.isNull(indexHeaderImage) ? null : cursor.getString(indexHeaderImage);
                Long dateMillis = cursor.isNull(indexDate) ? null : Long.valueOf(cursor.getLong(indexDate));
                // The constructor takes weather, wind, xiti, type, profile and winner before
                // stories, sections and the two caravan infos, an order unlike the table's, and
                // each embedded object is null only when all of its columns are NULL, so a row
                // with just winner_name set still yields a WinnerData.
                entity = new FendaRelDescriptionEntity(id, sortIndex, refreshPeriod, isCurrent, isActive, isRunning, year, number, title, subtitle, headerImage, this.converters.toCalendar(dateMillis), cursor.isNull(indexDepartureCity) ? null : cursor.getString(indexDepartureCity), cursor.isNull(indexArrivalCity) ? null : cursor.getString(indexArrivalCity), cursor.isNull(indexStartTime) ? null : cursor.getString(indexStartTime), (cursor.isNull(indexWeatherValue) && cursor.isNull(indexWeatherImageId)) ? null : new WeatherData(cursor.getFloat(indexWeatherValue), cursor.isNull(indexWeatherImageId) ? null : cursor.getString(indexWeatherImageId)), (cursor.isNull(indexWindValue) && cursor.isNull(indexWindImageId)) ? null : new WindData(cursor.getFloat(indexWindValue), cursor.isNull(indexWindImageId) ? null : cursor.getString(indexWindImageId)), cursor.isNull(indexXiti) ? null : cursor.getString(indexXiti), cursor.isNull(indexType) ? null : cursor.getString(indexType), (cursor.isNull(indexProfileLength) && cursor.isNull(indexProfileLengthForDisplay) && cursor.isNull(indexProfileCurrent) && cursor.isNull(indexProfilePortraitImage) && cursor.isNull(indexProfileLandscapeImage)) ? null : new FendaRelProfileData(cursor.getInt(indexProfileLength), cursor.getInt(indexProfileLengthForDisplay), cursor.getInt(indexProfileCurrent), cursor.isNull(indexProfilePortraitImage) ? null : cursor.getString(indexProfilePortraitImage), cursor.isNull(indexProfileLandscapeImage) ? null : cursor.getString(indexProfileLandscapeImage)), (cursor.isNull(indexWinnerStage) && cursor.isNull(indexWinnerBib) && cursor.isNull(indexWinnerName) && cursor.isNull(indexWinnerFlagImage) && cursor.isNull(indexWinnerImage) && cursor.isNull(indexWinnerTeamName) && cursor.isNull(indexWinnerScore) && cursor.isNull(indexWinnerAction)) ? null : new WinnerData(cursor.getInt(indexWinnerStage), cursor.isNull(indexWinnerBib) ? null : Integer.valueOf(cursor.getInt(indexWinnerBib)), cursor.isNull(indexWinnerName) ? null : cursor.getString(indexWinnerName), cursor.isNull(indexWinnerFlagImage) ? null : cursor.getString(indexWinnerFlagImage), cursor.isNull(indexWinnerImage) ? null : cursor.getString(indexWinnerImage), cursor.isNull(indexWinnerTeamName) ? null : cursor.getString(indexWinnerTeamName), cursor.isNull(indexWinnerScore) ? null : cursor.getString(indexWinnerScore), cursor.isNull(indexWinnerAction) ? null : cursor.getString(indexWinnerAction)), this.converters.toStoryList(cursor.isNull(indexStories) ? null : cursor.getString(indexStories)), this.converters.toSectionList(cursor.isNull(indexSections) ? null : cursor.getString(indexSections)), this.converters.toCaravanInfo(cursor.isNull(indexHeadRaceInfo) ? null : cursor.getString(indexHeadRaceInfo)), this.converters.toCaravanInfo(cursor.isNull(indexCaravanInfo) ? null : cursor.getString(indexCaravanInfo)));
            } else {
                entity = null;
            }
        } finally {
            // The one-shot query is released right after the cursor closes, whether the read
            // succeeded or threw.
            cursor.close();
            query.release();
        }
        return entity;
    }

    @Override
    public Flow<String> getCaravanName(int year, int number) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT type FROM stagesHomeDescriptions WHERE year = ? AND number = ?", 2);
        query.bindLong(1, year);
        query.bindLong(2, number);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"stagesHomeDescriptions"}, new Callable<String>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public String call() {
                Cursor cursor = DBUtil.query(FendaRelDescriptionDao_Impl.this.database, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            return cursor.getString(0);
                        }
                    }
                    return null;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<FendaRelDescriptionEntity>> getCaravanInfos(int year) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stagesHomeDescriptions WHERE year = (?) ORDER BY sortIndex ASC", 1);
        query.bindLong(1, year);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"stagesHomeDescriptions"}, new Callable<List<FendaRelDescriptionEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<FendaRelDescriptionEntity> call() {
                // Per-row locals are declared once and reassigned on every pass of the loop, so
                // each one is set on both branches before it is used.
                String id;
                String title;
                String departureCity;
                String arrivalCity;
                String startTime;
                String xiti;
                String type;
                String storiesJson;
                String sectionsJson;
                String headRaceJson;
                String caravanJson;
                String weatherImageId;
                String windImageId;
                WeatherData weatherData;
                WindData windData;
                FendaRelProfileData profileData;
                WinnerData winnerData;
                Cursor cursor = DBUtil.query(FendaRelDescriptionDao_Impl.this.database, query, false, null);
                try {
                    int indexId = k1.b_2.b(cursor, "id");
                    int indexSortIndex = k1.b_2.b(cursor, "sortIndex");
                    int indexRefreshPeriod = k1.b_2.b(cursor, "refreshPeriod");
                    int indexIsCurrent = k1.b_2.b(cursor, "isCurrent");
                    int indexIsActive = k1.b_2.b(cursor, "isActive");
                    int indexIsRunning = k1.b_2.b(cursor, "isRunning");
                    int indexYear = k1.b_2.b(cursor, "year");
                    int indexNumber = k1.b_2.b(cursor, "number");
                    int indexTitle = k1.b_2.b(cursor, "title");
                    int indexSubtitle = k1.b_2.b(cursor, "subtitle");
                    int indexHeaderImage = k1.b_2.b(cursor, "headerImage");
                    int indexDate = k1.b_2.b(cursor, "date");
                    int indexDepartureCity = k1.b_2.b(cursor, "departureCity");
                    int indexArrivalCity = k1.b_2.b(cursor, "arrivalCity");
                    int indexStartTime = k1.b_2.b(cursor, "startTime");
                    int indexXiti = k1.b_2.b(cursor, "xiti");
                    int indexType = k1.b_2.b(cursor, "type");
                    int indexStories = k1.b_2.b(cursor, "stories");
                    int indexSections = k1.b_2.b(cursor, "sections");
                    int indexHeadRaceInfo = k1.b_2.b(cursor, "headRaceInfo");
                    int indexCaravanInfo = k1.b_2.b(cursor, "caravanInfo");
                    int indexWeatherValue = k1.b_2.b(cursor, "weather_value");
                    int indexWeatherImageId = k1.b_2.b(cursor, "weather_imageId");
                    int indexWindValue = k1.b_2.b(cursor, "wind_value");
                    int indexWindImageId = k1.b_2.b(cursor, "wind_imageId");
                    int indexProfileLength = k1.b_2.b(cursor, "profile_length");
                    int indexProfileLengthForDisplay = k1.b_2.b(cursor, "profile_lengthForDisplay");
                    int indexProfileCurrent = k1.b_2.b(cursor, "profile_current");
                    int indexProfilePortraitImage = k1.b_2.b(cursor, "profile_portraitProfileImage");
                    int indexProfileLandscapeImage = k1.b_2.b(cursor, "profile_landscapeProfileImage");
                    int indexWinnerStage = k1.b_2.b(cursor, "winner_stage");
                    int indexWinnerBib = k1.b_2.b(cursor, "winner_bib");
                    int indexWinnerName = k1.b_2.b(cursor, "winner_name");
                    int indexWinnerFlagImage = k1.b_2.b(cursor, "winner_flagImage");
                    int indexWinnerImage = k1.b_2.b(cursor, "winner_image");
                    int indexWinnerTeamName = k1.b_2.b(cursor, "winner_teamName");
                    int indexWinnerScore = k1.b_2.b(cursor, "winner_score");
                    int indexWinnerAction = k1.b_2.b(cursor, "winner_action");
                    // Presized to the cursor's row count, as the other list readers do.
                    ArrayList<FendaRelDescriptionEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        if (cursor.isNull(indexId)) {
                            id = null;
                        } else {
                            id = cursor.getString(indexId);
                        }
                        int sortIndex = cursor.getInt(indexSortIndex);
                        long refreshPeriod = cursor.getLong(indexRefreshPeriod);
                        boolean isCurrent = cursor.getInt(indexIsCurrent) != 0;
                        boolean isActive = cursor.getInt(indexIsActive) != 0;
                        boolean isRunning = cursor.getInt(indexIsRunning) != 0;
                        int rowYear = cursor.getInt(indexYear);
                        Integer number = cursor.isNull(indexNumber) ? null : Integer.valueOf(cursor.getInt(indexNumber));
                        if (cursor.isNull(indexTitle)) {
                            title = null;
                        } else {
                            title = cursor.getString(indexTitle);
                        }
                        String subtitle = cursor.isNull(indexSubtitle) ? null : cursor.getString(indexSubtitle);
                        String headerImage = cursor.isNull(indexHeaderImage) ? null : cursor.getString(indexHeaderImage);
                        Long dateMillis = cursor.isNull(indexDate) ? null : Long.valueOf(cursor.getLong(indexDate));
                        // A NULL date column gives a null millis value, and toCalendar is what
                        // maps it back for the entity.
                        Calendar date = FendaRelDescriptionDao_Impl.this.converters.toCalendar(dateMillis);
                        if (cursor.isNull(indexDepartureCity)) {
                            departureCity = null;
                        } else {
                            departureCity = cursor.getString(indexDepartureCity);
                        }
                        if (cursor.isNull(indexArrivalCity)) {
                            arrivalCity = null;
                        } else {
                            arrivalCity = cursor.getString(indexArrivalCity);
                        }
                        if (cursor.isNull(indexStartTime)) {
                            startTime = null;
                        } else {
                            startTime = cursor.getString(indexStartTime);
                        }
                        if (cursor.isNull(indexXiti)) {
                            xiti = null;
                        } else {
                            xiti = cursor.getString(indexXiti);
                        }
                        if (cursor.isNull(indexType)) {
                            type = null;
                        } else {
                            type = cursor.getString(indexType);
                        }
                        if (cursor.isNull(indexStories)) {
                            storiesJson = null;
                        } else {
                            storiesJson = cursor.getString(indexStories);
                        }
                        // The stored JSON, or null for a NULL column, is decoded by toStoryList,
                        // the counterpart of the encoder used in bind.
                        List<DbStory> stories = FendaRelDescriptionDao_Impl.this.converters.toStoryList(storiesJson);
                        if (cursor.isNull(indexSections)) {
                            sectionsJson = null;
                        } else {
                            sectionsJson = cursor.getString(indexSections);
                        }
                        List<DbSection> sections = FendaRelDescriptionDao_Impl.this.converters.toSectionList(sectionsJson);
                        if (cursor.isNull(indexHeadRaceInfo)) {
                            headRaceJson = null;
                        } else {
                            headRaceJson = cursor.getString(indexHeadRaceInfo);
                        }
                        DbCaravanInfo headRaceInfo = FendaRelDescriptionDao_Impl.this.converters.toCaravanInfo(headRaceJson);
                        if (cursor.isNull(indexCaravanInfo)) {
                            caravanJson = null;
                        } else {
                            caravanJson = cursor.getString(indexCaravanInfo);
                        }
                        DbCaravanInfo caravanInfo = FendaRelDescriptionDao_Impl.this.converters.toCaravanInfo(caravanJson);
                        // Weather is rebuilt when either column holds a value: a row with only
                        // weather_imageId set still yields a WeatherData whose value is read from
                        // the NULL value column.
                        if (cursor.isNull(indexWeatherValue) && cursor.isNull(indexWeatherImageId)) {
                            weatherData = null;
                        } else {
                            float weatherValue = cursor.getFloat(indexWeatherValue);
                            if (cursor.isNull(indexWeatherImageId)) {
                                weatherImageId = null;
                            } else {
                                weatherImageId = cursor.getString(indexWeatherImageId);
                            }
                            weatherData = new WeatherData(weatherValue, weatherImageId);
                        }
                        if (cursor.isNull(indexWindValue) && cursor.isNull(indexWindImageId)) {
                            windData = null;
                        } else {
                            float windValue = cursor.getFloat(indexWindValue);
                            if (cursor.isNull(indexWindImageId)) {
                                windImageId = null;
                            } else {
                                windImageId = cursor.getString(indexWindImageId);
                            }
                            windData = new WindData(windValue, windImageId);
                        }
                        // All five profile columns must be NULL for a null profile, the shape bind
                        // writes for a missing profile.
                        if (cursor.isNull(indexProfileLength) && cursor.isNull(indexProfileLengthForDisplay) && cursor.isNull(indexProfileCurrent) && cursor.isNull(indexProfilePortraitImage) && cursor.isNull(indexProfileLandscapeImage)) {
                            profileData = null;
                        } else {
                            profileData = new FendaRelProfileData(cursor.getInt(indexProfileLength), cursor.getInt(indexProfileLengthForDisplay), cursor.getInt(indexProfileCurrent), cursor.isNull(indexProfilePortraitImage) ? null : cursor.getString(indexProfilePortraitImage), cursor.isNull(indexProfileLandscapeImage) ? null : cursor.getString(indexProfileLandscapeImage));
                        }
                        // All eight winner columns must be NULL for a null winner; any single
                        // non-NULL column produces a WinnerData.
                        if (cursor.isNull(indexWinnerStage) && cursor.isNull(indexWinnerBib) && cursor.isNull(indexWinnerName) && cursor.isNull(indexWinnerFlagImage) && cursor.isNull(indexWinnerImage) && cursor.isNull(indexWinnerTeamName) && cursor.isNull(indexWinnerScore) && cursor.isNull(indexWinnerAction)) {
                            winnerData = null;
                        } else {
                            winnerData = new WinnerData(cursor.getInt(indexWinnerStage), cursor.isNull(indexWinnerBib) ? null : Integer.valueOf(cursor.getInt(indexWinnerBib)), cursor.isNull(indexWinnerName) ? null : cursor.getString(indexWinnerName), cursor.isNull(indexWinnerFlagImage) ? null : cursor.getString(indexWinnerFlagImage), cursor.isNull(indexWinnerImage) ? null : cursor.getString(indexWinnerImage), cursor.isNull(indexWinnerTeamName) ? null : cursor.getString(indexWinnerTeamName), cursor.isNull(indexWinnerScore) ? null : cursor.getString(indexWinnerScore), cursor.isNull(indexWinnerAction) ? null : cursor.getString(indexWinnerAction));
                        }
                        // Arguments follow the same constructor order as getCaravanInfo, which
                        // differs from the table's column order.
                        arrayList.add(new FendaRelDescriptionEntity(id, sortIndex, refreshPeriod, isCurrent, isActive, isRunning, rowYear, number, title, subtitle, headerImage, date, departureCity, arrivalCity, startTime, weatherData, windData, xiti, type, profileData, winnerData, stories, sections, headRaceInfo, caravanInfo));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object insertCaravanInfos(final List<FendaRelDescriptionEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Room throws here if the callable runs on the main thread, keeping these blocking
                // inserts off it.
                FendaRelDescriptionDao_Impl.this.database.assertNotMainThread();
                FendaRelDescriptionDao_Impl.this.database.beginTransaction();
                try {
                    // Each entity goes through bind and the INSERT OR REPLACE, so entities sharing
                    // a key with stored rows overwrite them.
                    FendaRelDescriptionDao_Impl.this.insertionAdapter.insert(list);
                    FendaRelDescriptionDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only when setTransactionSuccessful ran; after an
                    // exception it rolls back every insert from the list.
                    FendaRelDescriptionDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceCaravanInfo(final int year, final FendaRelDescriptionEntity entity, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new Function1() {
            @Override
            public Object invoke(Object obj) {
                // withTransaction hands the lambda a continuation bound to the transaction's
                // context; passing it on lets the nested insert reuse the same transaction.
                Continuation transactionContinuation = (Continuation) obj;
                FendaRelDescriptionDao_Impl dao = FendaRelDescriptionDao_Impl.this;
                Objects.requireNonNull(dao);
                Object insertResult = dao.insertCaravanInfos(CollectionsKt.listOf(entity), transactionContinuation);
                // If insertCaravanInfos suspended, its COROUTINE_SUSPENDED marker is returned
                // unchanged so the coroutine resumes later; any other result is reported as Unit.
                return insertResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? insertResult : Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Object updateCaravanInfo(final String id, final DbCaravanInfo caravanInfo, final DbCaravanInfo headRaceInfo, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = FendaRelDescriptionDao_Impl.this.updateCaravanInfoStatement.acquire();
                // Note the order: the caravanInfo argument fills placeholder 1 and headRaceInfo
                // fills 2, matching the SET clause rather than the column order of the insert.
                String caravanJson = FendaRelDescriptionDao_Impl.this.converters.fromCaravanInfo(caravanInfo);
                if (caravanJson == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, caravanJson);
                }
                String headRaceJson = FendaRelDescriptionDao_Impl.this.converters.fromCaravanInfo(headRaceInfo);
                if (headRaceJson == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, headRaceJson);
                }
                String stageId = id;
                // A null id binds NULL, and since id = NULL is never true in SQL, no row is
                // updated in that case.
                if (stageId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, stageId);
                }
                // All three values are bound before the thread check and the transaction begin, so
                // the transaction covers only the update itself.
                FendaRelDescriptionDao_Impl.this.database.assertNotMainThread();
                FendaRelDescriptionDao_Impl.this.database.beginTransaction();
                Unit result;
                try {
                    statement.executeUpdateDelete();
                    FendaRelDescriptionDao_Impl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    FendaRelDescriptionDao_Impl.this.database.endTransaction();
                    FendaRelDescriptionDao_Impl.this.updateCaravanInfoStatement.release(statement);
                    throw throwable;
                }
                // The success path repeats the same two steps, committing this time because
                // setTransactionSuccessful ran.
                FendaRelDescriptionDao_Impl.this.database.endTransaction();
                SharedSQLiteStatement sharedStatement = FendaRelDescriptionDao_Impl.this.updateCaravanInfoStatement;
                sharedStatement.release(statement);
                return result;
            }
        }, continuation);
    }

    @Override
    public Object updateCaravanInfos(final int year, final List<FendaRelDescriptionEntity> list, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new Function1() {
            @Override
            public Object invoke(Object obj) {
                // Delegates to CaravanDao.updateCaravanInfos, wrapped in withTransaction just as
                // replaceCaravanInfo is.
                return FendaRelDescriptionDao_Impl.super.updateCaravanInfos(year, list, (Continuation) obj);
            }
        }, continuation);
    }
}
