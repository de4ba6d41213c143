/*
 * Defines a SQLite schema of twelve data tables, checks an existing database file against that
 * schema when it is opened, and hands out data-access objects for it. createOpenHelper wires a
 * RoomOpenHelper delegate into the platform helper. Room calls the delegate's createAllTables,
 * dropAllTables, onCreate, onOpen and onValidateSchema at fixed points in the database lifecycle.
 * onOpen stores the connection and starts the invalidation tracker, which watches the same twelve
 * table names. clearAllTables empties those tables in one transaction. The twelve table names
 * appear in the create, drop, validate, tracker and clear code, so a schema change has to be made
 * in every one of those places.
 */
package com.dralavo.tdf.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;

import app.db.dao.CaravanDao;
import app.db.dao.CarouselDao;
import app.db.dao.CarouselDaoImpl;
import app.db.dao.CheckpointDao;
import app.db.dao.CheckpointDaoImpl;
import app.db.dao.CompetitorRecordDao;
import app.db.dao.CompetitorRecordDaoImpl;
import app.db.dao.JerseyWearerDao;
import app.db.dao.JerseyWearerDaoImpl;
import app.db.dao.NewsDao;
import app.db.dao.NewsDaoImpl;
import app.db.dao.RankingDao;
import app.db.dao.RankingDaoImpl;
import app.db.dao.RiderDao;
import app.db.dao.RiderDaoImpl;
import app.db.dao.JalveNorCheckpointDao;
import app.db.dao.StageDao;
import app.db.dao.FendaRelDescriptionDao_Impl;
import app.db.dao.StageJalveNorDao;
import app.db.dao.StageJalveNorDaoImpl;
import app.db.dao.TeamDao;
import app.db.dao.TeamDaoImpl;
import app.db.dao.VideoDao;
import app.db.dao.VideoDaoImpl;

/**
 * Every DAO field below starts as null and is filled the first time its accessor runs. The fields
 * are volatile, so an instance written inside an accessor's synchronized block is visible to a
 * later unsynchronized read on any thread. Each accessor builds at most one instance for its
 * field.
 */
public final class TdfDatabase_Impl extends TdfDatabase {
  /**
   * Cache for riderDao(); holds the RiderDaoImpl once it has been built.
   */
  public volatile RiderDao _riderDao;

  /**
   * Cache for rankingDao(); holds the RankingDaoImpl that accessor builds, and no other accessor
   * reads it.
   */
  public volatile RankingDao _teamDao;

  /**
   * Cache for competitorRecordDao(); holds a CompetitorRecordDaoImpl.
   */
  public volatile CompetitorRecordDao _individualRankingDao;

  /**
   * Cache for getRaceDao(); holds a JerseyWearerDaoImpl.
   */
  public volatile JerseyWearerDao _competitorRecordDao;

  /**
   * Cache for teamDao(); holds a TeamDaoImpl.
   */
  public volatile TeamDao _fendaRelDescriptionDao;

  /**
   * Cache shared by getFavoriteDao(), caravanDao() and dao(). All three methods return whatever
   * instance this field holds.
   */
  public volatile CaravanDao _jerseyWearerDao;

  /**
   * Cache for checkpointDao(); holds a CheckpointDaoImpl.
   */
  public volatile CheckpointDao _checkpointDao;

  /**
   * Cache for getStageDao(); holds a NewsDaoImpl.
   */
  public volatile NewsDao _newsDao;

  /**
   * Cache for getMenuDao(); holds the JalveNorCheckpointDao that accessor builds.
   */
  public volatile StageDao _checkpointJalveNorDao;

  /**
   * Cache for getAppConfigDao(); holds a CarouselDaoImpl.
   */
  public volatile CarouselDao _carouselDao;

  /**
   * Cache for stageDao(); holds a StageJalveNorDaoImpl.
   */
  public volatile StageJalveNorDao _stageJalveNorDao;

  /**
   * Cache for getUserDao(); holds a VideoDaoImpl.
   */
  public volatile VideoDao _videoDao;

  // Builds the open helper: creates the schema and validates existing tables against it.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 given to the Delegate is the schema version. Room compares it with the version stored
    // in the file to choose between creating the tables, running migrations, or dropping
    // everything through dropAllTables and rebuilding it through createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Each CREATE uses IF NOT EXISTS, so running it over a file that already has the table
        // leaves that table and its rows as they are. Each column list must match its TableInfo
        // block in onValidateSchema, or the next open reports a mismatch. In riders, bibNumber is
        // the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `riders` (`id` INTEGER NOT NULL, `bibNumber` INTEGER, `starter` INTEGER NOT NULL, `substitute` INTEGER NOT NULL, `lastName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `birthDate` INTEGER NOT NULL, `country` TEXT NOT NULL, `flagImage` TEXT NOT NULL, `smallImage` TEXT NOT NULL, `bigImage` TEXT NOT NULL, `teamCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // teams is keyed by a TEXT id. jerseyImage, teamDirector and teamDeputy may be null.
        // ridersIds is a single required TEXT value per team, not a separate table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `teams` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortCode` TEXT NOT NULL, `flagImage` TEXT NOT NULL, `jerseyImage` TEXT, `teamDirector` TEXT, `teamDeputy` TEXT, `ridersIds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The primary key has five parts, in the order season, stage, rankingType, riderBib,
        // checkpointId. The same rider at another checkpoint of the same stage is a new row, but
        // repeating all five values is a key conflict. NOCASE makes rankingType values that differ
        // only in letter case count as the same key part.
        db.execSQL("CREATE TABLE IF NOT EXISTS `individualRankings` (`checkpointId` TEXT NOT NULL, `stage` INTEGER NOT NULL, `season` INTEGER NOT NULL, `rankingType` TEXT NOT NULL COLLATE NOCASE, `isArrivalRanking` INTEGER NOT NULL, `riderBib` INTEGER NOT NULL, `position` INTEGER NOT NULL, `absolute` INTEGER NOT NULL, `relative` INTEGER NOT NULL, `penalty` INTEGER NOT NULL, `bonus` INTEGER NOT NULL, PRIMARY KEY(`season`, `stage`, `rankingType`, `riderBib`, `checkpointId`))");
        // id is declared last, but it is the INTEGER PRIMARY KEY AUTOINCREMENT. SQLite therefore
        // assigns increasing ids and does not reuse ids of deleted rows. competitorId has no
        // unique constraint, so one competitor can own several rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `competitorRecord` (`competitorId` INTEGER NOT NULL, `language` TEXT NOT NULL, `season` INTEGER NOT NULL, `position` INTEGER NOT NULL, `label` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The key order here is year, stage, rankingType, riderBib. rankingType again compares
        // without case, and riderBib is declared TEXT in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `jerseyWearer` (`stage` INTEGER NOT NULL, `year` INTEGER NOT NULL, `rankingType` TEXT NOT NULL COLLATE NOCASE, `riderBib` TEXT NOT NULL, PRIMARY KEY(`year`, `stage`, `rankingType`, `riderBib`))");
        // This is the widest table: 38 columns keyed by a TEXT id. Every column with the weather_,
        // wind_, profile_ or winner_ prefix is nullable, so a row can leave any of those groups
        // empty. stories and sections are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stagesHomeDescriptions` (`id` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `refreshPeriod` INTEGER NOT NULL, `isCurrent` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isRunning` INTEGER NOT NULL, `year` INTEGER NOT NULL, `number` INTEGER, `title` TEXT, `subtitle` TEXT, `headerImage` TEXT NOT NULL, `date` INTEGER, `departureCity` TEXT, `arrivalCity` TEXT, `startTime` TEXT, `xiti` TEXT, `type` TEXT, `stories` TEXT NOT NULL, `sections` TEXT NOT NULL, `headRaceInfo` TEXT, `caravanInfo` TEXT, `weather_value` REAL, `weather_imageId` TEXT, `wind_value` REAL, `wind_imageId` TEXT, `profile_length` INTEGER, `profile_lengthForDisplay` INTEGER, `profile_current` INTEGER, `profile_portraitProfileImage` TEXT, `profile_landscapeProfileImage` TEXT, `winner_stage` INTEGER, `winner_bib` INTEGER, `winner_name` TEXT, `winner_flagImage` TEXT, `winner_image` TEXT, `winner_teamName` TEXT, `winner_score` TEXT, `winner_action` TEXT, PRIMARY KEY(`id`))");
        // checkpoints is keyed by id alone; stage is not part of the key, so the same id under two
        // stages is one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checkpoints` (`stage` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `length` REAL NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `content` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`id`))");
        // The key is (year, stage, number). Apart from the key columns, only checkpointLength and
        // types are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checkpointsJalveNor` (`year` INTEGER NOT NULL, `stage` INTEGER NOT NULL, `number` INTEGER NOT NULL, `checkpointLength` REAL NOT NULL, `types` TEXT NOT NULL, `country` TEXT, `department` TEXT, `road` TEXT, `caravan` TEXT, `high` TEXT, `middle` TEXT, `low` TEXT, PRIMARY KEY(`year`, `stage`, `number`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `carousels` (`id` TEXT NOT NULL, `slides` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // There is one row per (year, stage). departureCity and arrivalCity are NOT NULL here,
        // although stagesHomeDescriptions lets columns of the same names be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stageJalveNor` (`year` INTEGER NOT NULL, `stage` INTEGER NOT NULL, `length` REAL NOT NULL, `caravanPresent` INTEGER NOT NULL, `high` TEXT, `middle` TEXT, `low` TEXT, `isTimeTrial` INTEGER NOT NULL, `departureCity` TEXT NOT NULL, `arrivalCity` TEXT NOT NULL, PRIMARY KEY(`year`, `stage`))");
        // videos is keyed by a TEXT id. season and stage are required, while action, title and
        // image may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` TEXT NOT NULL, `action` TEXT, `season` INTEGER NOT NULL, `stage` INTEGER NOT NULL, `title` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row with id 42 that stores the identity hash. INSERT OR
        // REPLACE overwrites that row rather than adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash is the same literal passed as the first hash argument to RoomOpenHelper.
        // Room compares the two when the file is opened and rejects the file if they differ.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26fcec51868fab615c7d1d1f6ad5a5f1')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops the same twelve tables that createAllTables creates. room_master_table is left in
        // place.
        db.execSQL("DROP TABLE IF EXISTS `riders`");
        db.execSQL("DROP TABLE IF EXISTS `teams`");
        db.execSQL("DROP TABLE IF EXISTS `individualRankings`");
        db.execSQL("DROP TABLE IF EXISTS `competitorRecord`");
        db.execSQL("DROP TABLE IF EXISTS `jerseyWearer`");
        db.execSQL("DROP TABLE IF EXISTS `stagesHomeDescriptions`");
        db.execSQL("DROP TABLE IF EXISTS `checkpoints`");
        db.execSQL("DROP TABLE IF EXISTS `news`");
        db.execSQL("DROP TABLE IF EXISTS `checkpointsJalveNor`");
        db.execSQL("DROP TABLE IF EXISTS `carousels`");
        db.execSQL("DROP TABLE IF EXISTS `stageJalveNor`");
        db.execSQL("DROP TABLE IF EXISTS `videos`");
        // Registered callbacks are told about the destructive migration only after every table is
        // gone. mCallbacks is null when no callbacks were registered, which is why it is checked
        // first.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // On a new file this runs after createAllTables, so callbacks see the full schema.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is set up and before any callback runs, so
        // both can already reach it through the database object.
        mDatabase = db;
        // Starts invalidation tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Builds the expected layout of each table and compares it with what TableInfo.read finds
        // in the file, checking tables in the order they are created. The map's capacity of 12
        // matches the twelve riders columns.
        final HashMap<String, TableInfo.Column> _columnsRiders = new HashMap<String, TableInfo.Column>(12);
        // The Column arguments are the name, the declared type, the NOT NULL flag, the position in
        // the primary key (0 when the column is not part of it), the default value, and a fixed 1.
        // Here id is key position 1. bibNumber, on the next line, has false because it is the one
        // nullable riders column.
        _columnsRiders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRiders.put("bibNumber", new TableInfo.Column("bibNumber", "INTEGER", false, 0, null, 1));
        _columnsRiders.put("starter", new TableInfo.Column("starter", "INTEGER", true, 0, null, 1));
        _columnsRiders.put("substitute", new TableInfo.Column("substitute", "INTEGER", true, 0, null, 1));
        _columnsRiders.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsRiders.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsRiders.put("birthDate", new TableInfo.Column("birthDate", "INTEGER", true, 0, null, 1));
        _columnsRiders.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        _columnsRiders.put("flagImage", new TableInfo.Column("flagImage", "TEXT", true, 0, null, 1));
        _columnsRiders.put("smallImage", new TableInfo.Column("smallImage", "TEXT", true, 0, null, 1));
        _columnsRiders.put("bigImage", new TableInfo.Column("bigImage", "TEXT", true, 0, null, 1));
        _columnsRiders.put("teamCode", new TableInfo.Column("teamCode", "TEXT", true, 0, null, 1));
        // No table declares foreign keys or indices, so each layout is compared with empty sets.
        // Adding either one in SQL needs a matching entry in that table's set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiders = new TableInfo("riders", _columnsRiders, _foreignKeysRiders, _indicesRiders);
        // Reads the table as it exists in the opened file. A table missing from the file reads
        // back with no columns and therefore fails the equals check.
        final TableInfo _existingRiders = TableInfo.read(db, "riders");
        if (!_infoRiders.equals(_existingRiders)) {
          // Returning here skips the remaining tables, so one open reports only the first table
          // that differs, together with its entity class and both layouts.
          return new RoomOpenHelper.ValidationResult(false, "riders(com.dralavo.tdf.data.local.models.RiderEntity).\n"
                  + " Expected:\n" + _infoRiders + "\n"
                  + " Found:\n" + _existingRiders);
        }
        // The teams block checks nine columns, with the TEXT id at key position 1 and three
        // nullable columns.
        final HashMap<String, TableInfo.Column> _columnsTeams = new HashMap<String, TableInfo.Column>(9);
        _columnsTeams.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTeams.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTeams.put("shortCode", new TableInfo.Column("shortCode", "TEXT", true, 0, null, 1));
        _columnsTeams.put("flagImage", new TableInfo.Column("flagImage", "TEXT", true, 0, null, 1));
        _columnsTeams.put("jerseyImage", new TableInfo.Column("jerseyImage", "TEXT", false, 0, null, 1));
        _columnsTeams.put("teamDirector", new TableInfo.Column("teamDirector", "TEXT", false, 0, null, 1));
        _columnsTeams.put("teamDeputy", new TableInfo.Column("teamDeputy", "TEXT", false, 0, null, 1));
        _columnsTeams.put("ridersIds", new TableInfo.Column("ridersIds", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeams = new TableInfo("teams", _columnsTeams, _foreignKeysTeams, _indicesTeams);
        final TableInfo _existingTeams = TableInfo.read(db, "teams");
        if (!_infoTeams.equals(_existingTeams)) {
          return new RoomOpenHelper.ValidationResult(false, "teams(com.dralavo.tdf.data.local.models.TeamEntity).\n"
                  + " Expected:\n" + _infoTeams + "\n"
                  + " Found:\n" + _existingTeams);
        }
        // Key positions follow the PRIMARY KEY clause, not the column order: season 1, stage 2,
        // rankingType 3, riderBib 4, checkpointId 5, even though checkpointId is listed first.
        // Swapping two of these numbers would fail against a file built by createAllTables.
        final HashMap<String, TableInfo.Column> _columnsIndividualRankings = new HashMap<String, TableInfo.Column>(11);
        _columnsIndividualRankings.put("checkpointId", new TableInfo.Column("checkpointId", "TEXT", true, 5, null, 1));
        _columnsIndividualRankings.put("stage", new TableInfo.Column("stage", "INTEGER", true, 2, null, 1));
        _columnsIndividualRankings.put("season", new TableInfo.Column("season", "INTEGER", true, 1, null, 1));
        _columnsIndividualRankings.put("rankingType", new TableInfo.Column("rankingType", "TEXT", true, 3, null, 1));
        _columnsIndividualRankings.put("isArrivalRanking", new TableInfo.Column("isArrivalRanking", "INTEGER", true, 0, null, 1));
        _columnsIndividualRankings.put("riderBib", new TableInfo.Column("riderBib", "INTEGER", true, 4, null, 1));
        _columnsIndividualRankings.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsIndividualRankings.put("absolute", new TableInfo.Column("absolute", "INTEGER", true, 0, null, 1));
        _columnsIndividualRankings.put("relative", new TableInfo.Column("relative", "INTEGER", true, 0, null, 1));
        _columnsIndividualRankings.put("penalty", new TableInfo.Column("penalty", "INTEGER", true, 0, null, 1));
        _columnsIndividualRankings.put("bonus", new TableInfo.Column("bonus", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndividualRankings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndividualRankings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndividualRankings = new TableInfo("individualRankings", _columnsIndividualRankings, _foreignKeysIndividualRankings, _indicesIndividualRankings);
        final TableInfo _existingIndividualRankings = TableInfo.read(db, "individualRankings");
        if (!_infoIndividualRankings.equals(_existingIndividualRankings)) {
          return new RoomOpenHelper.ValidationResult(false, "individualRankings(com.dralavo.tdf.data.local.models.IndividualRankingEntity).\n"
                  + " Expected:\n" + _infoIndividualRankings + "\n"
                  + " Found:\n" + _existingIndividualRankings);
        }
        // Six columns are checked. Only id belongs to the key, even though it is the last column
        // in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCompetitorRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsCompetitorRecord.put("competitorId", new TableInfo.Column("competitorId", "INTEGER", true, 0, null, 1));
        _columnsCompetitorRecord.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsCompetitorRecord.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, 1));
        _columnsCompetitorRecord.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsCompetitorRecord.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        // Key position 1 for id matches its INTEGER PRIMARY KEY declaration.
        _columnsCompetitorRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompetitorRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompetitorRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompetitorRecord = new TableInfo("competitorRecord", _columnsCompetitorRecord, _foreignKeysCompetitorRecord, _indicesCompetitorRecord);
        final TableInfo _existingCompetitorRecord = TableInfo.read(db, "competitorRecord");
        if (!_infoCompetitorRecord.equals(_existingCompetitorRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "competitorRecord(com.dralavo.tdf.data.local.models.CompetitorRecordEntity).\n"
                  + " Expected:\n" + _infoCompetitorRecord + "\n"
                  + " Found:\n" + _existingCompetitorRecord);
        }
        // The key positions are year 1, stage 2, rankingType 3, riderBib 4, following the PRIMARY
        // KEY clause rather than the order of the puts.
        final HashMap<String, TableInfo.Column> _columnsJerseyWearer = new HashMap<String, TableInfo.Column>(4);
        _columnsJerseyWearer.put("stage", new TableInfo.Column("stage", "INTEGER", true, 2, null, 1));
        _columnsJerseyWearer.put("year", new TableInfo.Column("year", "INTEGER", true, 1, null, 1));
        _columnsJerseyWearer.put("rankingType", new TableInfo.Column("rankingType", "TEXT", true, 3, null, 1));
        _columnsJerseyWearer.put("riderBib", new TableInfo.Column("riderBib", "TEXT", true, 4, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJerseyWearer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJerseyWearer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJerseyWearer = new TableInfo("jerseyWearer", _columnsJerseyWearer, _foreignKeysJerseyWearer, _indicesJerseyWearer);
        final TableInfo _existingJerseyWearer = TableInfo.read(db, "jerseyWearer");
        if (!_infoJerseyWearer.equals(_existingJerseyWearer)) {
          return new RoomOpenHelper.ValidationResult(false, "jerseyWearer(com.dralavo.tdf.data.local.models.JerseyWearerEntity).\n"
                  + " Expected:\n" + _infoJerseyWearer + "\n"
                  + " Found:\n" + _existingJerseyWearer);
        }
        // The capacity of 38 matches the 38 columns put below. Only id has key position 1. Besides
        // id, the NOT NULL set is sortIndex, refreshPeriod, isCurrent, isActive, isRunning, year,
        // headerImage, stories and sections.
        final HashMap<String, TableInfo.Column> _columnsStagesHomeDescriptions = new HashMap<String, TableInfo.Column>(38);
        _columnsStagesHomeDescriptions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStagesHomeDescriptions.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("refreshPeriod", new TableInfo.Column("refreshPeriod", "INTEGER", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("isCurrent", new TableInfo.Column("isCurrent", "INTEGER", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("isRunning", new TableInfo.Column("isRunning", "INTEGER", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("headerImage", new TableInfo.Column("headerImage", "TEXT", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("departureCity", new TableInfo.Column("departureCity", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("arrivalCity", new TableInfo.Column("arrivalCity", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("xiti", new TableInfo.Column("xiti", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("stories", new TableInfo.Column("stories", "TEXT", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("sections", new TableInfo.Column("sections", "TEXT", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("headRaceInfo", new TableInfo.Column("headRaceInfo", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("caravanInfo", new TableInfo.Column("caravanInfo", "TEXT", false, 0, null, 1));
        // weather_value and wind_value are the only REAL columns in this table; every other
        // prefixed column is INTEGER or TEXT.
        _columnsStagesHomeDescriptions.put("weather_value", new TableInfo.Column("weather_value", "REAL", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("weather_imageId", new TableInfo.Column("weather_imageId", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("wind_value", new TableInfo.Column("wind_value", "REAL", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("wind_imageId", new TableInfo.Column("wind_imageId", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("profile_length", new TableInfo.Column("profile_length", "INTEGER", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("profile_lengthForDisplay", new TableInfo.Column("profile_lengthForDisplay", "INTEGER", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("profile_current", new TableInfo.Column("profile_current", "INTEGER", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("profile_portraitProfileImage", new TableInfo.Column("profile_portraitProfileImage", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("profile_landscapeProfileImage", new TableInfo.Column("profile_landscapeProfileImage", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_stage", new TableInfo.Column("winner_stage", "INTEGER", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_bib", new TableInfo.Column("winner_bib", "INTEGER", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_name", new TableInfo.Column("winner_name", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_flagImage", new TableInfo.Column("winner_flagImage", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_image", new TableInfo.Column("winner_image", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_teamName", new TableInfo.Column("winner_teamName", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_score", new TableInfo.Column("winner_score", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_action", new TableInfo.Column("winner_action", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStagesHomeDescriptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStagesHomeDescriptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStagesHomeDescriptions = new TableInfo("stagesHomeDescriptions", _columnsStagesHomeDescriptions, _foreignKeysStagesHomeDescriptions, _indicesStagesHomeDescriptions);
        final TableInfo _existingStagesHomeDescriptions = TableInfo.read(db, "stagesHomeDescriptions");
        if (!_infoStagesHomeDescriptions.equals(_existingStagesHomeDescriptions)) {
          return new RoomOpenHelper.ValidationResult(false, "stagesHomeDescriptions(com.dralavo.tdf.data.local.models.FendaRelDescriptionEntity).\n"
                  + " Expected:\n" + _infoStagesHomeDescriptions + "\n"
                  + " Found:\n" + _existingStagesHomeDescriptions);
        }
        // Only id is in the key; stage is NOT NULL but has key position 0.
        final HashMap<String, TableInfo.Column> _columnsCheckpoints = new HashMap<String, TableInfo.Column>(4);
        _columnsCheckpoints.put("stage", new TableInfo.Column("stage", "INTEGER", true, 0, null, 1));
        _columnsCheckpoints.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCheckpoints.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCheckpoints.put("length", new TableInfo.Column("length", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckpoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckpoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckpoints = new TableInfo("checkpoints", _columnsCheckpoints, _foreignKeysCheckpoints, _indicesCheckpoints);
        final TableInfo _existingCheckpoints = TableInfo.read(db, "checkpoints");
        if (!_infoCheckpoints.equals(_existingCheckpoints)) {
          return new RoomOpenHelper.ValidationResult(false, "checkpoints(com.dralavo.tdf.data.local.models.CheckpointEntity).\n"
                  + " Expected:\n" + _infoCheckpoints + "\n"
                  + " Found:\n" + _existingCheckpoints);
        }
        // In news, only id and content are required.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(5);
        _columnsNews.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNews.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsNews.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsNews.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(db, "news");
        if (!_infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "news(com.dralavo.tdf.data.local.models.NewsEntity).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // The key positions are year 1, stage 2, number 3. checkpointLength and types are the only
        // other NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsCheckpointsJalveNor = new HashMap<String, TableInfo.Column>(12);
        _columnsCheckpointsJalveNor.put("year", new TableInfo.Column("year", "INTEGER", true, 1, null, 1));
        _columnsCheckpointsJalveNor.put("stage", new TableInfo.Column("stage", "INTEGER", true, 2, null, 1));
        _columnsCheckpointsJalveNor.put("number", new TableInfo.Column("number", "INTEGER", true, 3, null, 1));
        _columnsCheckpointsJalveNor.put("checkpointLength", new TableInfo.Column("checkpointLength", "REAL", true, 0, null, 1));
        _columnsCheckpointsJalveNor.put("types", new TableInfo.Column("types", "TEXT", true, 0, null, 1));
        _columnsCheckpointsJalveNor.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsCheckpointsJalveNor.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, 1));
        _columnsCheckpointsJalveNor.put("road", new TableInfo.Column("road", "TEXT", false, 0, null, 1));
        _columnsCheckpointsJalveNor.put("caravan", new TableInfo.Column("caravan", "TEXT", false, 0, null, 1));
        _columnsCheckpointsJalveNor.put("high", new TableInfo.Column("high", "TEXT", false, 0, null, 1));
        _columnsCheckpointsJalveNor.put("middle", new TableInfo.Column("middle", "TEXT", false, 0, null, 1));
        _columnsCheckpointsJalveNor.put("low", new TableInfo.Column("low", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckpointsJalveNor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckpointsJalveNor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckpointsJalveNor = new TableInfo("checkpointsJalveNor", _columnsCheckpointsJalveNor, _foreignKeysCheckpointsJalveNor, _indicesCheckpointsJalveNor);
        final TableInfo _existingCheckpointsJalveNor = TableInfo.read(db, "checkpointsJalveNor");
        if (!_infoCheckpointsJalveNor.equals(_existingCheckpointsJalveNor)) {
          return new RoomOpenHelper.ValidationResult(false, "checkpointsJalveNor(com.dralavo.tdf.data.local.models.CheckpointJalveNorEntity).\n"
                  + " Expected:\n" + _infoCheckpointsJalveNor + "\n"
                  + " Found:\n" + _existingCheckpointsJalveNor);
        }
        // Both carousel columns are required, and slides holds one TEXT value per carousel.
        final HashMap<String, TableInfo.Column> _columnsCarousels = new HashMap<String, TableInfo.Column>(2);
        _columnsCarousels.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCarousels.put("slides", new TableInfo.Column("slides", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarousels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarousels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarousels = new TableInfo("carousels", _columnsCarousels, _foreignKeysCarousels, _indicesCarousels);
        final TableInfo _existingCarousels = TableInfo.read(db, "carousels");
        if (!_infoCarousels.equals(_existingCarousels)) {
          return new RoomOpenHelper.ValidationResult(false, "carousels(com.dralavo.tdf.data.local.models.CarouselEntity).\n"
                  + " Expected:\n" + _infoCarousels + "\n"
                  + " Found:\n" + _existingCarousels);
        }
        // The key positions are year 1, stage 2. Both city columns are NOT NULL here.
        final HashMap<String, TableInfo.Column> _columnsStageJalveNor = new HashMap<String, TableInfo.Column>(10);
        _columnsStageJalveNor.put("year", new TableInfo.Column("year", "INTEGER", true, 1, null, 1));
        _columnsStageJalveNor.put("stage", new TableInfo.Column("stage", "INTEGER", true, 2, null, 1));
        _columnsStageJalveNor.put("length", new TableInfo.Column("length", "REAL", true, 0, null, 1));
        _columnsStageJalveNor.put("caravanPresent", new TableInfo.Column("caravanPresent", "INTEGER", true, 0, null, 1));
        _columnsStageJalveNor.put("high", new TableInfo.Column("high", "TEXT", false, 0, null, 1));
        _columnsStageJalveNor.put("middle", new TableInfo.Column("middle", "TEXT", false, 0, null, 1));
        _columnsStageJalveNor.put("low", new TableInfo.Column("low", "TEXT", false, 0, null, 1));
        _columnsStageJalveNor.put("isTimeTrial", new TableInfo.Column("isTimeTrial", "INTEGER", true, 0, null, 1));
        _columnsStageJalveNor.put("departureCity", new TableInfo.Column("departureCity", "TEXT", true, 0, null, 1));
        _columnsStageJalveNor.put("arrivalCity", new TableInfo.Column("arrivalCity", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStageJalveNor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStageJalveNor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStageJalveNor = new TableInfo("stageJalveNor", _columnsStageJalveNor, _foreignKeysStageJalveNor, _indicesStageJalveNor);
        final TableInfo _existingStageJalveNor = TableInfo.read(db, "stageJalveNor");
        if (!_infoStageJalveNor.equals(_existingStageJalveNor)) {
          return new RoomOpenHelper.ValidationResult(false, "stageJalveNor(com.dralavo.tdf.data.local.models.StageJalveNorEntity).\n"
                  + " Expected:\n" + _infoStageJalveNor + "\n"
                  + " Found:\n" + _existingStageJalveNor);
        }
        // videos is the last table checked, with the TEXT id as its only key column.
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(6);
        _columnsVideos.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsVideos.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, 1));
        _columnsVideos.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("stage", new TableInfo.Column("stage", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsVideos.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideos = new TableInfo("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableInfo _existingVideos = TableInfo.read(db, "videos");
        if (!_infoVideos.equals(_existingVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "videos(com.dralavo.tdf.data.local.models.VideoEntity).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        // Reached only when all twelve tables match; the null message means there is no error to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "26fcec51868fab615c7d1d1f6ad5a5f1", "e1b72c1b6addcba8ec42ad28f1782422");
    // The context is required and is checked before the factory is used. A null name is passed
    // through unchanged, and the SupportSQLite helper treats a null name as an in-memory database.
    Context context = config.context;
    String name = config.name;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory chooses the concrete SQLite helper. _openCallback routes that
    // helper's create, upgrade and open events into the delegate above.
    SupportSQLiteOpenHelper.Factory factory = config.sqliteOpenHelperFactory;
    return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
  }

  // Invalidation tracker observing every table of the schema.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These twelve names must match the tables in createAllTables. A table left off this list
    // could change without notifying any observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "riders","teams","individualRankings","competitorRecord","jerseyWearer","stagesHomeDescriptions","checkpoints","news","checkpointsJalveNor","carousels","stageJalveNor","videos");
  }

  // Deletes all rows of every table in one transaction, then checkpoints and vacuums.
  @Override
  public void clearAllTables() {
    // Throws on the main thread, unless the configuration allows main-thread queries, before the
    // writable database is opened.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      assertNotMainThread();
      // All twelve deletes share one transaction, so either every DELETE takes effect or none
      // does.
      beginTransaction();
      // No foreign keys are declared, so the order of the deletes carries no constraint.
      _db.execSQL("DELETE FROM `riders`");
      _db.execSQL("DELETE FROM `teams`");
      _db.execSQL("DELETE FROM `individualRankings`");
      _db.execSQL("DELETE FROM `competitorRecord`");
      _db.execSQL("DELETE FROM `jerseyWearer`");
      _db.execSQL("DELETE FROM `stagesHomeDescriptions`");
      _db.execSQL("DELETE FROM `checkpoints`");
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `checkpointsJalveNor`");
      _db.execSQL("DELETE FROM `carousels`");
      _db.execSQL("DELETE FROM `stageJalveNor`");
      _db.execSQL("DELETE FROM `videos`");
      // Reached only if every DELETE succeeds. If one throws, endTransaction in the finally block
      // rolls all of them back.
      setTransactionSuccessful();
    } finally {
      // When this call is nested inside an outer transaction, ending this one leaves the outer
      // transaction open.
      endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file. The returned cursor
      // is closed at once because only this side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so the step is skipped while an outer
      // transaction is still open. Otherwise VACUUM rebuilds the file and releases the space freed
      // by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No DAO requires type converters.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The keys are the DAO interface types, and each maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // There are twelve entries, one per interface type. CaravanDao appears once, even though three
    // accessors return it.
    _typeConvertersMap.put(RiderDao.class, Collections.emptyList());
    _typeConvertersMap.put(RankingDao.class, Collections.emptyList());
    _typeConvertersMap.put(CompetitorRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(JerseyWearerDao.class, Collections.emptyList());
    _typeConvertersMap.put(TeamDao.class, Collections.emptyList());
    _typeConvertersMap.put(CaravanDao.class, Collections.emptyList());
    _typeConvertersMap.put(CheckpointDao.class, Collections.emptyList());
    _typeConvertersMap.put(NewsDao.class, Collections.emptyList());
    _typeConvertersMap.put(StageDao.class, Collections.emptyList());
    _typeConvertersMap.put(CarouselDao.class, Collections.emptyList());
    _typeConvertersMap.put(StageJalveNorDao.class, Collections.emptyList());
    _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public RiderDao riderDao() {
    // Fast path without locking: once the volatile field is set, later calls return it directly.
    if (_riderDao != null) {
      return _riderDao;
    } else {
      // Locks on the database object itself, the same monitor every accessor here uses, so
      // building one DAO briefly blocks building any other.
      synchronized(this) {
        // Second check: if two threads both saw null, the thread that enters second finds the
        // instance built by the first and returns it. Only one RiderDaoImpl is therefore built.
        if(_riderDao == null) {
          // Passing this gives the DAO the database that its queries run against.
          _riderDao = new RiderDaoImpl(this);
        }
        return _riderDao;
      }
    }
  }

  /**
   * This is the same lazy, single-instance pattern, building one RankingDaoImpl.
   */
  @Override
  public RankingDao rankingDao() {
    if (_teamDao != null) {
      return _teamDao;
    } else {
      synchronized(this) {
        if(_teamDao == null) {
          _teamDao = new RankingDaoImpl(this);
        }
        return _teamDao;
      }
    }
  }

  /**
   * This is the same lazy, single-instance pattern, building one CompetitorRecordDaoImpl.
   */
  @Override
  public CompetitorRecordDao competitorRecordDao() {
    if (_individualRankingDao != null) {
      return _individualRankingDao;
    } else {
      synchronized(this) {
        if(_individualRankingDao == null) {
          _individualRankingDao = new CompetitorRecordDaoImpl(this);
        }
        return _individualRankingDao;
      }
    }
  }

  /**
   * This is the same lazy, single-instance pattern, building one JerseyWearerDaoImpl.
   */
  @Override
  public JerseyWearerDao getRaceDao() {
    if (_competitorRecordDao != null) {
      return _competitorRecordDao;
    } else {
      synchronized(this) {
        if(_competitorRecordDao == null) {
          _competitorRecordDao = new JerseyWearerDaoImpl(this);
        }
        return _competitorRecordDao;
      }
    }
  }

  /**
   * Fills _fendaRelDescriptionDao with a TeamDaoImpl, using the same double-checked locking as
   * riderDao().
   */
  @Override
  public TeamDao teamDao() {
    if (_fendaRelDescriptionDao != null) {
      return _fendaRelDescriptionDao;
    } else {
      synchronized(this) {
        if(_fendaRelDescriptionDao == null) {
          _fendaRelDescriptionDao = new TeamDaoImpl(this);
        }
        return _fendaRelDescriptionDao;
      }
    }
  }

  /**
   * This is the same lazy, single-instance pattern; the CaravanDao returned is a
   * FendaRelDescriptionDao_Impl.
   */
  @Override
  public CaravanDao getFavoriteDao() {
    // caravanDao() and dao() also read this field, so whichever of the three methods runs first
    // creates the shared instance.
    if (_jerseyWearerDao != null) {
      return _jerseyWearerDao;
    } else {
      synchronized(this) {
        if(_jerseyWearerDao == null) {
          _jerseyWearerDao = new FendaRelDescriptionDao_Impl(this);
        }
        return _jerseyWearerDao;
      }
    }
  }

  /**
   * Delegates to getFavoriteDao(), so it returns the same cached instance and goes through the
   * same lock.
   */
  @Override
  public CaravanDao caravanDao() {
    return getFavoriteDao();
  }

  /**
   * This is a third route to the same CaravanDao, so changing the construction in getFavoriteDao()
   * changes what this method returns too.
   */
  @Override
  public CaravanDao dao() {
    return getFavoriteDao();
  }

  /**
   * Fills _checkpointDao with a CheckpointDaoImpl, using the same double-checked locking as
   * riderDao().
   */
  @Override
  public CheckpointDao checkpointDao() {
    if (_checkpointDao != null) {
      return _checkpointDao;
    } else {
      synchronized(this) {
        if(_checkpointDao == null) {
          _checkpointDao = new CheckpointDaoImpl(this);
        }
        return _checkpointDao;
      }
    }
  }

  /**
   * Returns a NewsDao, built as a NewsDaoImpl and cached in _newsDao.
   */
  @Override
  public NewsDao getStageDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDaoImpl(this);
        }
        return _newsDao;
      }
    }
  }

  /**
   * This is the same lazy, single-instance pattern; the StageDao returned is a
   * JalveNorCheckpointDao.
   */
  @Override
  public StageDao getMenuDao() {
    // The cached field _checkpointJalveNorDao is read by no other accessor.
    if (_checkpointJalveNorDao != null) {
      return _checkpointJalveNorDao;
    } else {
      synchronized(this) {
        if(_checkpointJalveNorDao == null) {
          _checkpointJalveNorDao = new JalveNorCheckpointDao(this);
        }
        return _checkpointJalveNorDao;
      }
    }
  }

  /**
   * Returns a CarouselDao, built as a CarouselDaoImpl and cached in _carouselDao.
   */
  @Override
  public CarouselDao getAppConfigDao() {
    if (_carouselDao != null) {
      return _carouselDao;
    } else {
      synchronized(this) {
        if(_carouselDao == null) {
          _carouselDao = new CarouselDaoImpl(this);
        }
        return _carouselDao;
      }
    }
  }

  /**
   * This is the same lazy, single-instance pattern, building one StageJalveNorDaoImpl.
   */
  @Override
  public StageJalveNorDao stageDao() {
    if (_stageJalveNorDao != null) {
      return _stageJalveNorDao;
    } else {
      synchronized(this) {
        if(_stageJalveNorDao == null) {
          _stageJalveNorDao = new StageJalveNorDaoImpl(this);
        }
        return _stageJalveNorDao;
      }
    }
  }

  /**
   * Returns a VideoDao, built as a VideoDaoImpl and cached in _videoDao. VideoDao is also the last
   * key added in getRequiredTypeConverters.
   */
  @Override
  public VideoDao getUserDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDaoImpl(this);
        }
        return _videoDao;
      }
    }
  }
}
