package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.db.dao.converters.TypeConverters;
import app.model3.FendaRelDescriptionEntity;
import app.model3.StageInfoEntity;
import app.model3.WeatherData;
import app.model3.WindData;
import app.model3.WinnerData;
import app.fendarel.FendaRelProfileData;

import com.dralavo.tdf.data.local.models.DbCaravanInfo;
import com.dralavo.tdf.data.local.models.DbSection;
import com.dralavo.tdf.data.local.models.DbStory;

import g7.x4_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import pb.c1_2;
import pb.x0_2;

/**
 * Implements CaravanDao over the stagesHomeDescriptions table. Whatever the method names say,
 * every statement here reads or writes rows of that one table, mostly filtered by year and ordered
 * by sortIndex.
 */
public final class FendaRelDescriptionDao_Impl extends CaravanDao {
    public final TypeConverters converters;
    public final i1.u_2 database;
    public final i1.b0_2 deleteByYearStatement;
    public final i1.n_2<FendaRelDescriptionEntity> insertionAdapter;
    public final i1.b0_2 updateCaravanInfoStatement;

    public FendaRelDescriptionDao_Impl(i1.u_2 database) {
        this.converters = new TypeConverters(1);
        this.database = database;
        this.insertionAdapter = new i1.n_2<FendaRelDescriptionEntity>(database) {
            @Override
            public void e(m1.e_2 statement, FendaRelDescriptionEntity value) {
                FendaRelDescriptionEntity entity = value;
                String id = entity.id;
                if (id == null) {
                    statement.o(1);
                } else {
                    statement.e(1, id);
                }
                statement.u(2, entity.sortIndex);
                statement.u(3, entity.refreshPeriod);
                // Flags are written as 1 or 0, and every reader treats any non-zero value as true.
                // A stored 2 would read back as true.
                statement.u(4, entity.isCurrent ? 1L : 0L);
                statement.u(5, entity.isActive ? 1L : 0L);
                statement.u(6, entity.isRunning ? 1L : 0L);
                statement.u(7, entity.year);
                Integer number = entity.number;
                if (number == null) {
                    statement.o(8);
                } else {
                    statement.u(8, number.intValue());
                }
                String title = entity.title;
                if (title == null) {
                    statement.o(9);
                } else {
                    statement.e(9, title);
                }
                String subtitle = entity.subtitle;
                if (subtitle == null) {
                    statement.o(10);
                } else {
                    statement.e(10, subtitle);
                }
                String headerImage = entity.headerImage;
                if (headerImage == null) {
                    statement.o(11);
                } else {
                    statement.e(11, headerImage);
                }
                TypeConverters dateConverters = FendaRelDescriptionDao_Impl.this.converters;
                Calendar date = entity.date;
                Objects.requireNonNull(dateConverters);
                // Only the epoch milliseconds from Calendar.getTimeInMillis() are stored, so the
                // Calendar's time zone is not kept. One second past the epoch stores 1000. Readers
                // rebuild the Calendar from this number through converters.toCalendar.
                Long dateMillis = date == null ? null : Long.valueOf(date.getTimeInMillis());
                if (dateMillis == null) {
                    statement.o(12);
                } else {
                    statement.u(12, dateMillis.longValue());
                }
                String departureCity = entity.departureCity;
                if (departureCity == null) {
                    statement.o(13);
                } else {
                    statement.e(13, departureCity);
                }
                String arrivalCity = entity.arrivalCity;
                if (arrivalCity == null) {
                    statement.o(14);
                } else {
                    statement.e(14, arrivalCity);
                }
                String startTime = entity.startTime;
                if (startTime == null) {
                    statement.o(15);
                } else {
                    statement.e(15, startTime);
                }
                String xiti = entity.xiti;
                if (xiti == null) {
                    statement.o(16);
                } else {
                    statement.e(16, xiti);
                }
                String type = entity.type;
                if (type == null) {
                    statement.o(17);
                } else {
                    statement.e(17, type);
                }
                TypeConverters storyConverters = FendaRelDescriptionDao_Impl.this.converters;
                List<DbStory> stories = entity.stories;
                Objects.requireNonNull(storyConverters);
                c3.b_2.g(stories, "value");
                // Stories and sections are stored as JSON, encoded with a List<DbStory> / List<DbSection> serializer
                ac.a_2 json = ac.a_2.d;
                cc.c_2 serializersModule = json.a();
                Class<List> listClass = List.class;
                mb.h_2.a_2 projections = mb.h_2.c;
                // Rows written here are read back through converters.toStoryList, so this
                // List<DbStory> encoding has to stay readable by it. Otherwise stored rows stop
                // decoding.
                String storiesJson = json.b(ya.a_2.z(serializersModule, hb.s_2.d(listClass, projections.a(hb.s_2.c(DbStory.class)))), stories);
                if (storiesJson == null) {
                    statement.o(18);
                } else {
                    statement.e(18, storiesJson);
                }
                TypeConverters sectionConverters = FendaRelDescriptionDao_Impl.this.converters;
                List<DbSection> sections = entity.sections;
                Objects.requireNonNull(sectionConverters);
                c3.b_2.g(sections, "value");
                // Sections use the same JSON instance with a List<DbSection> serializer and are
                // read back through converters.toSectionList, so the two have to agree.
                String sectionsJson = json.b(ya.a_2.z(json.a(), hb.s_2.d(List.class, projections.a(hb.s_2.c(DbSection.class)))), sections);
                if (sectionsJson == null) {
                    statement.o(19);
                } else {
                    statement.e(19, sectionsJson);
                }
                // Index 20 is headRaceInfo and 21 is caravanInfo. updateCaravanInfo binds the same
                // two columns the other way round (caravanInfo first), so the positions must be
                // checked separately in each statement.
                String headRaceJson = FendaRelDescriptionDao_Impl.this.converters.fromCaravanInfo(entity.headRaceData);
                if (headRaceJson == null) {
                    statement.o(20);
                } else {
                    statement.e(20, headRaceJson);
                }
                String caravanJson = FendaRelDescriptionDao_Impl.this.converters.fromCaravanInfo(entity.caravanData);
                if (caravanJson == null) {
                    statement.o(21);
                } else {
                    statement.e(21, caravanJson);
                }
                // Weather, wind, profile and winner are each flattened into prefixed columns. When
                // the object is null, every column of its group goes through o(), the same call
                // used for null fields above.
                WeatherData weatherData = entity.weather;
                if (weatherData != null) {
                    statement.p(22, weatherData.value);
                    String weatherImageId = weatherData.imageId;
                    if (weatherImageId == null) {
                        statement.o(23);
                    } else {
                        statement.e(23, weatherImageId);
                    }
                } else {
                    statement.o(22);
                    statement.o(23);
                }
                WindData windData = entity.wind;
                if (windData != null) {
                    statement.p(24, windData.value);
                    String windImageId = windData.imageId;
                    if (windImageId == null) {
                        statement.o(25);
                    } else {
                        statement.e(25, windImageId);
                    }
                } else {
                    statement.o(24);
                    statement.o(25);
                }
                FendaRelProfileData profileData = entity.profile;
                if (profileData != null) {
                    statement.u(26, profileData.length);
                    statement.u(27, profileData.lengthForDisplay);
                    statement.u(28, profileData.current);
                    String portraitProfileImage = profileData.portraitProfileImage;
                    if (portraitProfileImage == null) {
                        statement.o(29);
                    } else {
                        statement.e(29, portraitProfileImage);
                    }
                    String landscapeProfileImage = profileData.landscapeProfileImage;
                    if (landscapeProfileImage == null) {
                        statement.o(30);
                    } else {
                        statement.e(30, landscapeProfileImage);
                    }
                } else {
                    statement.o(26);
                    statement.o(27);
                    statement.o(28);
                    statement.o(29);
                    statement.o(30);
                }
                WinnerData winnerData = entity.winner;
                if (winnerData != null) {
                    statement.u(31, winnerData.stage);
                    Integer bib = winnerData.bib;
                    if (bib == null) {
                        statement.o(32);
                    } else {
                        statement.u(32, bib.intValue());
                    }
                    String name = winnerData.name;
                    if (name == null) {
                        statement.o(33);
                    } else {
                        statement.e(33, name);
                    }
                    String flagImage = winnerData.flagImage;
                    if (flagImage == null) {
                        statement.o(34);
                    } else {
                        statement.e(34, flagImage);
                    }
                    String image = winnerData.image;
                    if (image == null) {
                        statement.o(35);
                    } else {
                        statement.e(35, image);
                    }
                    String teamName = winnerData.teamName;
                    if (teamName == null) {
                        statement.o(36);
                    } else {
                        statement.e(36, teamName);
                    }
                    String score = winnerData.score;
                    if (score == null) {
                        statement.o(37);
                    } else {
                        statement.e(37, score);
                    }
                    String action = winnerData.action;
                    if (action == null) {
                        statement.o(38);
                        // Both branches return here, so the trailing block below runs only when
                        // winner is null.
                        return;
                    } else {
                        statement.e(38, action);
                        return;
                    }
                }
                // Reached only when there is no winner. All eight winner columns get the same
                // treatment as a null field.
                statement.o(31);
                statement.o(32);
                statement.o(33);
                statement.o(34);
                statement.o(35);
                statement.o(36);
                statement.o(37);
                statement.o(38);
            }

            @Override
            public String c() {
                // With INSERT OR REPLACE, SQLite deletes any existing row that clashes on a
                // primary or unique key and then inserts the new one. Re-inserting a stage
                // therefore overwrites all 38 columns and merges nothing from the old row.
                return "INSERT OR REPLACE INTO `stagesHomeDescriptions` (`id`,`sortIndex`,`refreshPeriod`,`isCurrent`,`isActive`,`isRunning`,`year`,`number`,`title`,`subtitle`,`headerImage`,`date`,`departureCity`,`arrivalCity`,`startTime`,`xiti`,`type`,`stories`,`sections`,`headRaceInfo`,`caravanInfo`,`weather_value`,`weather_imageId`,`wind_value`,`wind_imageId`,`profile_length`,`profile_lengthForDisplay`,`profile_current`,`profile_portraitProfileImage`,`profile_landscapeProfileImage`,`winner_stage`,`winner_bib`,`winner_name`,`winner_flagImage`,`winner_image`,`winner_teamName`,`winner_score`,`winner_action`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.updateCaravanInfoStatement = new i1.b0_2(database) {
            @Override
            public String c() {
                // A null id makes the condition "id = NULL", which is never true in SQL, so no row
                // changes. An id that matches no row likewise updates nothing and raises no error.
                return "UPDATE stagesHomeDescriptions SET caravanInfo = ?, headRaceInfo = ? WHERE id = ?";
            }
        };
        this.deleteByYearStatement = new i1.b0_2(database) {
            @Override
            public String c() {
                // Deletes every row of the given year, whatever its type, not only caravan data.
                return "DELETE FROM stagesHomeDescriptions WHERE year = (?)";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object deleteCaravanInfos(final int year, za.d_2<? super va.s_2> continuation) {
        return i1.k_2.b(this.database, true, new Callable<va.s_2>() {
            @Override
            public va.s_2 call() {
                m1.e_2 statement = FendaRelDescriptionDao_Impl.this.deleteByYearStatement.a();
                statement.u(1, year);
                FendaRelDescriptionDao_Impl.this.database.a();
                FendaRelDescriptionDao_Impl.this.database.h();
                try {
                    statement.X();
                    FendaRelDescriptionDao_Impl.this.database.l();
                    return va.s_2.a;
                } finally {
                    FendaRelDescriptionDao_Impl.this.database.i();
                    i1.b0_2 sharedStatement = FendaRelDescriptionDao_Impl.this.deleteByYearStatement;
                    if (statement == sharedStatement.c) {
                        sharedStatement.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public sb.c_2<Integer> getCaravanCount(int year) {
        // The result is the number of the row with the highest sortIndex in the year, not a count
        // of rows. For example, rows with sortIndex 0, 1, 2 and numbers 1, 2, 3 give 3. It is null
        // when the year has no rows or that row's number is NULL. On a tie in sortIndex, SQLite
        // may return either row.
        final i1.z_2 query = i1.z_2.b("SELECT number FROM stagesHomeDescriptions WHERE year = ? ORDER BY sortIndex DESC LIMIT 1", 1);
        query.u(1, year);
        return i1.k_2.a(this.database, false, new String[]{"stagesHomeDescriptions"}, new Callable<Integer>() {
            @Override
            public void finalize() {
                query.i();
            }

            @Override
            public Integer call() {
                Cursor cursor = k1.c_2.a(FendaRelDescriptionDao_Impl.this.database, query, false, null);
                try {
                    Integer number = null;
                    // Null comes back both for an empty result and for a NULL number, so callers
                    // cannot tell the two apart.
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
    public Object getCaravanIds(int year, za.d_2<? super List<Integer>> continuation) {
        // Only rows whose type is non-NULL and not 'REP' are listed, in ascending sortIndex. A
        // NULL number appears as a null entry in the list rather than being skipped.
        final i1.z_2 query = i1.z_2.b("SELECT number FROM stagesHomeDescriptions WHERE year = ? AND type NOT NULL AND type != 'REP' ORDER BY sortIndex ASC", 1);
        query.u(1, year);
        CancellationSignal cancellationSignal = new CancellationSignal();
        i1.u_2 db = this.database;
        class NumbersCallable implements Callable<List<Integer>> {
            @Override
            public List<Integer> call() {
                Cursor cursor = k1.c_2.a(FendaRelDescriptionDao_Impl.this.database, query, false, null);
                try {
                    // getCount only presizes the list. Rows are still added one by one in cursor
                    // order.
                    ArrayList<Integer> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.i();
                }
            }
        }
        NumbersCallable callable = new NumbersCallable();
        Object result;
        // Inside an open transaction the query runs directly, otherwise it is dispatched and the caller suspends
        if (db.j() && db.g()) {
            result = callable.call();
        } else {
            za.f_2 context = ((bb.c_2) continuation).c_4;
            i1.c0_2 transactionElement = context.get(i1.c0_2.d);
            za.e_2 dispatcher;
            // Falls back to f.e_2.f(db) when the caller's context has no i1.c0_2 element or that
            // element carries no dispatcher.
            if (transactionElement == null || (dispatcher = transactionElement.c) == null) {
                dispatcher = f.e_2.f(db);
            }
            pb.k_2 cancellableContinuation = new pb.k_2<>(p7.a_2.m(continuation), 1);
            cancellableContinuation.y();
            c1_2 job = ya.a_2.u(x0_2.a, dispatcher, 0, new i1.h_2(cancellableContinuation, null, dispatcher, callable, cancellationSignal), 2, null);
            cancellableContinuation.f(new i1.i_2(job, dispatcher, callable, cancellationSignal));
            result = cancellableContinuation.x();
            ab.a_2 suspended = ab.a_2.COROUTINE_SUSPENDED;
        }
        return result;
    }

    @Override
    public sb.c_2<List<StageInfoEntity>> getCaravanRiders(int year) {
        // Rows with a NULL type are left out. The rest come back in ascending sortIndex, the same
        // order getCaravanIds uses.
        final i1.z_2 query = i1.z_2.b("SELECT id, number, type, isCurrent FROM stagesHomeDescriptions WHERE year = ? AND type NOT NULL ORDER BY sortIndex ASC", 1);
        query.u(1, year);
        return i1.k_2.a(this.database, false, new String[]{"stagesHomeDescriptions"}, new Callable<List<StageInfoEntity>>() {
            @Override
            public void finalize() {
                query.i();
            }

            @Override
            public List<StageInfoEntity> call() {
                String id;
                Cursor cursor = k1.c_2.a(FendaRelDescriptionDao_Impl.this.database, query, false, null);
                try {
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
                        // isCurrent uses the same non-zero-is-true rule the writer's 1/0 encoding
                        // relies on.
                        arrayList.add(new StageInfoEntity(id, cursor.getInt(indexNumber), cursor.isNull(indexType) ? null : cursor.getString(indexType), cursor.getInt(indexIsCurrent) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * This is a blocking read, neither suspending nor streamed. It returns the first row with
     * isActive = 1, or null when there is none. There is no ORDER BY, so with several active rows
     * SQLite decides which one comes back.
     */
    @Override
    public FendaRelDescriptionEntity getCaravanInfo() {
        FendaRelDescriptionEntity entity;
        i1.z_2 query = i1.z_2.b("SELECT * FROM stagesHomeDescriptions WHERE isActive = 1 LIMIT 1", 0);
        this.database.b();
        // isRunning starts false and is set only from a found row. The null-entity path never
        // reads it.
        boolean isRunning = false;
        Cursor cursor = k1.c_2.a(this.database, query, false, null);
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
                // The constructor's argument order differs from the column order. xiti and type
                // come after weather and wind, profile and winner follow them, and the four JSON
                // columns come last as stories, sections, headRaceInfo, caravanInfo. Head race and
                // caravan info are both decoded with toCaravanInfo into the same type, so swapping
                // those two arguments would still compile while quietly exchanging the data.
                entity = new FendaRelDescriptionEntity(id, sortIndex, refreshPeriod, isCurrent, isActive, isRunning, year, number, title, subtitle, headerImage, this.converters.toCalendar(dateMillis), cursor.isNull(indexDepartureCity) ? null : cursor.getString(indexDepartureCity), cursor.isNull(indexArrivalCity) ? null : cursor.getString(indexArrivalCity), cursor.isNull(indexStartTime) ? null : cursor.getString(indexStartTime), (cursor.isNull(indexWeatherValue) && cursor.isNull(indexWeatherImageId)) ? null : new WeatherData(cursor.getFloat(indexWeatherValue), cursor.isNull(indexWeatherImageId) ? null : cursor.getString(indexWeatherImageId)), (cursor.isNull(indexWindValue) && cursor.isNull(indexWindImageId)) ? null : new WindData(cursor.getFloat(indexWindValue), cursor.isNull(indexWindImageId) ? null : cursor.getString(indexWindImageId)), cursor.isNull(indexXiti) ? null : cursor.getString(indexXiti), cursor.isNull(indexType) ? null : cursor.getString(indexType), (cursor.isNull(indexProfileLength) && cursor.isNull(indexProfileLengthForDisplay) && cursor.isNull(indexProfileCurrent) && cursor.isNull(indexProfilePortraitImage) && cursor.isNull(indexProfileLandscapeImage)) ? null : new FendaRelProfileData(cursor.getInt(indexProfileLength), cursor.getInt(indexProfileLengthForDisplay), cursor.getInt(indexProfileCurrent), cursor.isNull(indexProfilePortraitImage) ? null : cursor.getString(indexProfilePortraitImage), cursor.isNull(indexProfileLandscapeImage) ? null : cursor.getString(indexProfileLandscapeImage)), (cursor.isNull(indexWinnerStage) && cursor.isNull(indexWinnerBib) && cursor.isNull(indexWinnerName) && cursor.isNull(indexWinnerFlagImage) && cursor.isNull(indexWinnerImage) && cursor.isNull(indexWinnerTeamName) && cursor.isNull(indexWinnerScore) && cursor.isNull(indexWinnerAction)) ? null : new WinnerData(cursor.getInt(indexWinnerStage), cursor.isNull(indexWinnerBib) ? null : Integer.valueOf(cursor.getInt(indexWinnerBib)), cursor.isNull(indexWinnerName) ? null : cursor.getString(indexWinnerName), cursor.isNull(indexWinnerFlagImage) ? null : cursor.getString(indexWinnerFlagImage), cursor.isNull(indexWinnerImage) ? null : cursor.getString(indexWinnerImage), cursor.isNull(indexWinnerTeamName) ? null : cursor.getString(indexWinnerTeamName), cursor.isNull(indexWinnerScore) ? null : cursor.getString(indexWinnerScore), cursor.isNull(indexWinnerAction) ? null : cursor.getString(indexWinnerAction)), this.converters.toStoryList(cursor.isNull(indexStories) ? null : cursor.getString(indexStories)), this.converters.toSectionList(cursor.isNull(indexSections) ? null : cursor.getString(indexSections)), this.converters.toCaravanInfo(cursor.isNull(indexHeadRaceInfo) ? null : cursor.getString(indexHeadRaceInfo)), this.converters.toCaravanInfo(cursor.isNull(indexCaravanInfo) ? null : cursor.getString(indexCaravanInfo)));
            } else {
                entity = null;
            }
        } finally {
            cursor.close();
            query.i();
        }
        return entity;
    }

    @Override
    public sb.c_2<String> getCaravanName(int year, int number) {
        // Matches on year and number together. With more than one match, the first row SQLite
        // returns wins. Null comes back when nothing matches or the type is NULL.
        final i1.z_2 query = i1.z_2.b("SELECT type FROM stagesHomeDescriptions WHERE year = ? AND number = ?", 2);
        query.u(1, year);
        query.u(2, number);
        return i1.k_2.a(this.database, false, new String[]{"stagesHomeDescriptions"}, new Callable<String>() {
            @Override
            public void finalize() {
                query.i();
            }

            @Override
            public String call() {
                Cursor cursor = k1.c_2.a(FendaRelDescriptionDao_Impl.this.database, query, false, null);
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
    public sb.c_2<List<FendaRelDescriptionEntity>> getCaravanInfos(int year) {
        // Returns all rows of the year in ascending sortIndex.
        final i1.z_2 query = i1.z_2.b("SELECT * FROM stagesHomeDescriptions WHERE year = (?) ORDER BY sortIndex ASC", 1);
        query.u(1, year);
        return i1.k_2.a(this.database, false, new String[]{"stagesHomeDescriptions"}, new Callable<List<FendaRelDescriptionEntity>>() {
            @Override
            public void finalize() {
                query.i();
            }

            @Override
            public List<FendaRelDescriptionEntity> call() {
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
                Cursor cursor = k1.c_2.a(FendaRelDescriptionDao_Impl.this.database, query, false, null);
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
                        // A group becomes null only when every one of its columns is NULL. A
                        // single non-NULL column is enough to build the object, and the remaining
                        // fields are then read as they are.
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
                        // Profile follows the same rule: all five profile columns must be NULL for
                        // profileData to be null.
                        if (cursor.isNull(indexProfileLength) && cursor.isNull(indexProfileLengthForDisplay) && cursor.isNull(indexProfileCurrent) && cursor.isNull(indexProfilePortraitImage) && cursor.isNull(indexProfileLandscapeImage)) {
                            profileData = null;
                        } else {
                            profileData = new FendaRelProfileData(cursor.getInt(indexProfileLength), cursor.getInt(indexProfileLengthForDisplay), cursor.getInt(indexProfileCurrent), cursor.isNull(indexProfilePortraitImage) ? null : cursor.getString(indexProfilePortraitImage), cursor.isNull(indexProfileLandscapeImage) ? null : cursor.getString(indexProfileLandscapeImage));
                        }
                        // Winner follows the same rule across its eight columns. winner_stage is
                        // read with getInt as soon as any one of them is set.
                        if (cursor.isNull(indexWinnerStage) && cursor.isNull(indexWinnerBib) && cursor.isNull(indexWinnerName) && cursor.isNull(indexWinnerFlagImage) && cursor.isNull(indexWinnerImage) && cursor.isNull(indexWinnerTeamName) && cursor.isNull(indexWinnerScore) && cursor.isNull(indexWinnerAction)) {
                            winnerData = null;
                        } else {
                            winnerData = new WinnerData(cursor.getInt(indexWinnerStage), cursor.isNull(indexWinnerBib) ? null : Integer.valueOf(cursor.getInt(indexWinnerBib)), cursor.isNull(indexWinnerName) ? null : cursor.getString(indexWinnerName), cursor.isNull(indexWinnerFlagImage) ? null : cursor.getString(indexWinnerFlagImage), cursor.isNull(indexWinnerImage) ? null : cursor.getString(indexWinnerImage), cursor.isNull(indexWinnerTeamName) ? null : cursor.getString(indexWinnerTeamName), cursor.isNull(indexWinnerScore) ? null : cursor.getString(indexWinnerScore), cursor.isNull(indexWinnerAction) ? null : cursor.getString(indexWinnerAction));
                        }
                        // Argument order here follows the constructor, not the column order. xiti
                        // and type sit after weather and wind, and headRaceInfo precedes
                        // caravanInfo at the very end. Keep this call and the one in
                        // getCaravanInfo in step.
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
    public Object insertCaravanInfos(final List<FendaRelDescriptionEntity> list, za.d_2<? super va.s_2> continuation) {
        // Every entity in the list goes through the INSERT OR REPLACE statement in list order. A
        // later entity that clashes on a key with an earlier one in the same list replaces it.
        return i1.k_2.b(this.database, true, new Callable<va.s_2>() {
            @Override
            public va.s_2 call() {
                FendaRelDescriptionDao_Impl.this.database.a();
                FendaRelDescriptionDao_Impl.this.database.h();
                try {
                    FendaRelDescriptionDao_Impl.this.insertionAdapter.f(list);
                    FendaRelDescriptionDao_Impl.this.database.l();
                    return va.s_2.a;
                } finally {
                    FendaRelDescriptionDao_Impl.this.database.i();
                }
            }
        }, continuation);
    }

    /**
     * Writes the single entity through insertCaravanInfos, so it replaces any clashing row exactly
     * as a list insert would.
     */
    @Override
    public Object replaceCaravanInfo(final int year, final FendaRelDescriptionEntity entity, za.d_2<? super va.s_2> continuation) {
        return i1.x_2.b(this.database, new gb.l_2() {
            @Override
            public Object l(Object obj) {
                za.d_2 transactionContinuation = (za.d_2) obj;
                FendaRelDescriptionDao_Impl dao = FendaRelDescriptionDao_Impl.this;
                Objects.requireNonNull(dao);
                Object insertResult = dao.insertCaravanInfos(x4_2.l(entity), transactionContinuation);
                // If the insert suspends, the suspension marker is passed up so this call suspends
                // too. Otherwise va.s_2.a is returned.
                return insertResult == ab.a_2.COROUTINE_SUSPENDED ? insertResult : va.s_2.a;
            }
        }, continuation);
    }

    @Override
    public Object updateCaravanInfo(final String id, final DbCaravanInfo caravanInfo, final DbCaravanInfo headRaceInfo, za.d_2<? super va.s_2> continuation) {
        return i1.k_2.b(this.database, true, new Callable<va.s_2>() {
            @Override
            public va.s_2 call() {
                m1.e_2 statement = FendaRelDescriptionDao_Impl.this.updateCaravanInfoStatement.a();
                // Parameter 1 is caravanInfo and 2 is headRaceInfo, matching the SET clause of the
                // UPDATE string, which is the reverse of the insert's order.
                String caravanJson = FendaRelDescriptionDao_Impl.this.converters.fromCaravanInfo(caravanInfo);
                if (caravanJson == null) {
                    statement.o(1);
                } else {
                    statement.e(1, caravanJson);
                }
                String headRaceJson = FendaRelDescriptionDao_Impl.this.converters.fromCaravanInfo(headRaceInfo);
                if (headRaceJson == null) {
                    statement.o(2);
                } else {
                    statement.e(2, headRaceJson);
                }
                String stageId = id;
                if (stageId == null) {
                    statement.o(3);
                } else {
                    statement.e(3, stageId);
                }
                FendaRelDescriptionDao_Impl.this.database.a();
                FendaRelDescriptionDao_Impl.this.database.h();
                va.s_2 result;
                try {
                    statement.X();
                    FendaRelDescriptionDao_Impl.this.database.l();
                    result = va.s_2.a;
                } catch (Throwable throwable) {
                    FendaRelDescriptionDao_Impl.this.database.i();
                    FendaRelDescriptionDao_Impl.this.updateCaravanInfoStatement.d(statement);
                    throw throwable;
                }
                FendaRelDescriptionDao_Impl.this.database.i();
                i1.b0_2 sharedStatement = FendaRelDescriptionDao_Impl.this.updateCaravanInfoStatement;
                if (statement == sharedStatement.c) {
                    sharedStatement.a.set(false);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object updateCaravanInfos(final int year, final List<FendaRelDescriptionEntity> list, za.d_2<? super va.s_2> continuation) {
        return i1.x_2.b(this.database, new gb.l_2() {
            @Override
            public Object l(Object obj) {
                // Delegates to CaravanDao.updateCaravanInfosInternal, wrapped in i1.x_2.b just as
                // replaceCaravanInfo is.
                return CaravanDao.updateCaravanInfosInternal(FendaRelDescriptionDao_Impl.this, year, list, (za.d_2) obj);
            }
        }, continuation);
    }
}
