package com.dralavo.tdf.data.local;

import android.content.Context;

import i1.l_2;
import i1.y_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k1.e_2;

import app.db.dao.CaravanDao;
import app.db.dao.CarouselDao;
import app.db.dao.CarouselDaoImpl;
import app.db.dao.CheckpointDao;
import app.db.dao.CheckpointDaoImpl;
import app.db.dao.CompetitorRecordDao;
import app.db.dao.CompetitorRecordDao2;
import app.db.dao.JerseyWearerDao;
import app.db.dao.JerseyWearerDao2;
import app.db.dao.NewsDao;
import app.db.dao.NewsDaoImpl;
import app.db.dao.RankingDao;
import app.db.dao.RankingDao2;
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
 * This class holds twelve tables with no foreign keys, views or indices between them. Each DAO is
 * created once per instance on first request.
 */
public final class TdfDatabase_Impl extends TdfDatabase {
  /**
   * Each DAO field is volatile so that the unlocked read in its getter never sees a reference to
   * an object that is not yet fully constructed. Without volatile, the double-checked pattern
   * below is not safe under the Java memory model.
   */
  public volatile RiderDao _riderDao;

  public volatile RankingDao _teamDao;

  public volatile CompetitorRecordDao _individualRankingDao;

  public volatile JerseyWearerDao _competitorRecordDao;

  public volatile TeamDao _fendaRelDescriptionDao;

  public volatile CaravanDao _jerseyWearerDao;

  public volatile CheckpointDao _checkpointDao;

  public volatile NewsDao _newsDao;

  public volatile StageDao _checkpointJalveNorDao;

  public volatile CarouselDao _carouselDao;

  public volatile StageJalveNorDao _stageJalveNorDao;

  public volatile VideoDao _videoDao;

  // Builds the open helper: creates the schema and validates existing tables against it.
  @Override
  public m1.b_2 e(final l_2 config) {
    final y_2 _openCallback = new y_2(config, new y_2.a_2(1) {
      @Override
      public void a(final m1.a_2 db) {
        // IF NOT EXISTS leaves an existing table untouched. A column changed here never reaches a
        // database file that already has the table, and the check in b() then reports the
        // mismatch.
        db.S("CREATE TABLE IF NOT EXISTS `riders` (`id` INTEGER NOT NULL, `bibNumber` INTEGER, `starter` INTEGER NOT NULL, `substitute` INTEGER NOT NULL, `lastName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `birthDate` INTEGER NOT NULL, `country` TEXT NOT NULL, `flagImage` TEXT NOT NULL, `smallImage` TEXT NOT NULL, `bigImage` TEXT NOT NULL, `teamCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.S("CREATE TABLE IF NOT EXISTS `teams` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortCode` TEXT NOT NULL, `flagImage` TEXT NOT NULL, `jerseyImage` TEXT, `teamDirector` TEXT, `teamDeputy` TEXT, `ridersIds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The primary key runs season, stage, rankingType, riderBib, checkpointId, and rankingType
        // compares without case. Rows that differ only in the letter case of rankingType therefore
        // share one key: "gc" and "GC" for the same season, stage, bib and checkpoint cannot both
        // exist.
        db.S("CREATE TABLE IF NOT EXISTS `individualRankings` (`checkpointId` TEXT NOT NULL, `stage` INTEGER NOT NULL, `season` INTEGER NOT NULL, `rankingType` TEXT NOT NULL COLLATE NOCASE, `isArrivalRanking` INTEGER NOT NULL, `riderBib` INTEGER NOT NULL, `position` INTEGER NOT NULL, `absolute` INTEGER NOT NULL, `relative` INTEGER NOT NULL, `penalty` INTEGER NOT NULL, `bonus` INTEGER NOT NULL, PRIMARY KEY(`season`, `stage`, `rankingType`, `riderBib`, `checkpointId`))");
        // This is the only table whose key is generated. With AUTOINCREMENT, SQLite never reuses
        // an id, and DELETE FROM does not reset the counter. After c(), new rows continue from the
        // old maximum instead of starting again at 1. Nothing stops two rows from sharing
        // competitorId, language and season.
        db.S("CREATE TABLE IF NOT EXISTS `competitorRecord` (`competitorId` INTEGER NOT NULL, `language` TEXT NOT NULL, `season` INTEGER NOT NULL, `position` INTEGER NOT NULL, `label` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Here riderBib is TEXT, while individualRankings stores it as INTEGER. The check at the
        // TEXT entry below must change together with this statement. The table keys on year, where
        // other tables use season.
        db.S("CREATE TABLE IF NOT EXISTS `jerseyWearer` (`stage` INTEGER NOT NULL, `year` INTEGER NOT NULL, `rankingType` TEXT NOT NULL COLLATE NOCASE, `riderBib` TEXT NOT NULL, PRIMARY KEY(`year`, `stage`, `rankingType`, `riderBib`))");
        // Every column with a weather_, wind_, profile_ or winner_ prefix is nullable, so a row
        // may lack any of these groups completely. The NOT NULL set must match the true flags in
        // the check of this table.
        db.S("CREATE TABLE IF NOT EXISTS `stagesHomeDescriptions` (`id` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `refreshPeriod` INTEGER NOT NULL, `isCurrent` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isRunning` INTEGER NOT NULL, `year` INTEGER NOT NULL, `number` INTEGER, `title` TEXT, `subtitle` TEXT, `headerImage` TEXT NOT NULL, `date` INTEGER, `departureCity` TEXT, `arrivalCity` TEXT, `startTime` TEXT, `xiti` TEXT, `type` TEXT, `stories` TEXT NOT NULL, `sections` TEXT NOT NULL, `headRaceInfo` TEXT, `caravanInfo` TEXT, `weather_value` REAL, `weather_imageId` TEXT, `wind_value` REAL, `wind_imageId` TEXT, `profile_length` INTEGER, `profile_lengthForDisplay` INTEGER, `profile_current` INTEGER, `profile_portraitProfileImage` TEXT, `profile_landscapeProfileImage` TEXT, `winner_stage` INTEGER, `winner_bib` INTEGER, `winner_name` TEXT, `winner_flagImage` TEXT, `winner_image` TEXT, `winner_teamName` TEXT, `winner_score` TEXT, `winner_action` TEXT, PRIMARY KEY(`id`))");
        db.S("CREATE TABLE IF NOT EXISTS `checkpoints` (`stage` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `length` REAL NOT NULL, PRIMARY KEY(`id`))");
        db.S("CREATE TABLE IF NOT EXISTS `news` (`id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `content` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`id`))");
        // Rows are keyed by year, stage and number, so storing a checkpoint again with the same
        // three values meets the existing row.
        db.S("CREATE TABLE IF NOT EXISTS `checkpointsJalveNor` (`year` INTEGER NOT NULL, `stage` INTEGER NOT NULL, `number` INTEGER NOT NULL, `checkpointLength` REAL NOT NULL, `types` TEXT NOT NULL, `country` TEXT, `department` TEXT, `road` TEXT, `caravan` TEXT, `high` TEXT, `middle` TEXT, `low` TEXT, PRIMARY KEY(`year`, `stage`, `number`))");
        db.S("CREATE TABLE IF NOT EXISTS `carousels` (`id` TEXT NOT NULL, `slides` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.S("CREATE TABLE IF NOT EXISTS `stageJalveNor` (`year` INTEGER NOT NULL, `stage` INTEGER NOT NULL, `length` REAL NOT NULL, `caravanPresent` INTEGER NOT NULL, `high` TEXT, `middle` TEXT, `low` TEXT, `isTimeTrial` INTEGER NOT NULL, `departureCity` TEXT NOT NULL, `arrivalCity` TEXT NOT NULL, PRIMARY KEY(`year`, `stage`))");
        db.S("CREATE TABLE IF NOT EXISTS `videos` (`id` TEXT NOT NULL, `action` TEXT, `season` INTEGER NOT NULL, `stage` INTEGER NOT NULL, `title` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        db.S("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 and INSERT OR REPLACE keep the table to a single row even if this runs
        // twice. The literal written here is the same one passed as the first string argument
        // after this callback, so changing one without the other makes them differ.
        db.S("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26fcec51868fab615c7d1d1f6ad5a5f1')");
      }

      // Checks the tables in a fixed order and returns at the first one that differs. The message
      // therefore names only that table, and the tables after it go unchecked. The result holds
      // true only when all twelve match.
      @Override
      public y_2.b_2 b(final m1.a_2 db) {
        final HashMap<String, e_2.a_2> _columnsRiders = new HashMap<String, e_2.a_2>(12);
        _columnsRiders.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRiders.put("bibNumber", new e_2.a_2("bibNumber", "INTEGER", false, 0, null, 1));
        _columnsRiders.put("starter", new e_2.a_2("starter", "INTEGER", true, 0, null, 1));
        _columnsRiders.put("substitute", new e_2.a_2("substitute", "INTEGER", true, 0, null, 1));
        _columnsRiders.put("lastName", new e_2.a_2("lastName", "TEXT", true, 0, null, 1));
        _columnsRiders.put("firstName", new e_2.a_2("firstName", "TEXT", true, 0, null, 1));
        _columnsRiders.put("birthDate", new e_2.a_2("birthDate", "INTEGER", true, 0, null, 1));
        _columnsRiders.put("country", new e_2.a_2("country", "TEXT", true, 0, null, 1));
        _columnsRiders.put("flagImage", new e_2.a_2("flagImage", "TEXT", true, 0, null, 1));
        _columnsRiders.put("smallImage", new e_2.a_2("smallImage", "TEXT", true, 0, null, 1));
        _columnsRiders.put("bigImage", new e_2.a_2("bigImage", "TEXT", true, 0, null, 1));
        _columnsRiders.put("teamCode", new e_2.a_2("teamCode", "TEXT", true, 0, null, 1));
        // Both sets stay empty because the CREATE statement declares no foreign keys or indices.
        // Adding either to the schema means adding it here too.
        final HashSet<e_2.b_2> _foreignKeysRiders = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesRiders = new HashSet<e_2.d_2>(0);
        final e_2 _infoRiders = new e_2("riders", _columnsRiders, _foreignKeysRiders, _indicesRiders);
        final e_2 _existingRiders = e_2.a(db, "riders");
        // The expected description is built from the name, columns, foreign keys and indices
        // above, so any of them that differs from what the file holds fails this check.
        if (!_infoRiders.equals(_existingRiders)) {
          // The message carries the expected and the found description side by side, so a failure
          // shows exactly which column or key differs.
          return new y_2.b_2(false, "riders(com.dralavo.tdf.data.local.models.RiderEntity).\n"
                  + " Expected:\n" + _infoRiders + "\n"
                  + " Found:\n" + _existingRiders);
        }
        final HashMap<String, e_2.a_2> _columnsTeams = new HashMap<String, e_2.a_2>(9);
        _columnsTeams.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsTeams.put("position", new e_2.a_2("position", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("name", new e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsTeams.put("shortCode", new e_2.a_2("shortCode", "TEXT", true, 0, null, 1));
        _columnsTeams.put("flagImage", new e_2.a_2("flagImage", "TEXT", true, 0, null, 1));
        _columnsTeams.put("jerseyImage", new e_2.a_2("jerseyImage", "TEXT", false, 0, null, 1));
        _columnsTeams.put("teamDirector", new e_2.a_2("teamDirector", "TEXT", false, 0, null, 1));
        _columnsTeams.put("teamDeputy", new e_2.a_2("teamDeputy", "TEXT", false, 0, null, 1));
        _columnsTeams.put("ridersIds", new e_2.a_2("ridersIds", "TEXT", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysTeams = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesTeams = new HashSet<e_2.d_2>(0);
        final e_2 _infoTeams = new e_2("teams", _columnsTeams, _foreignKeysTeams, _indicesTeams);
        final e_2 _existingTeams = e_2.a(db, "teams");
        if (!_infoTeams.equals(_existingTeams)) {
          return new y_2.b_2(false, "teams(com.dralavo.tdf.data.local.models.TeamEntity).\n"
                  + " Expected:\n" + _infoTeams + "\n"
                  + " Found:\n" + _existingTeams);
        }
        final HashMap<String, e_2.a_2> _columnsIndividualRankings = new HashMap<String, e_2.a_2>(11);
        // The fourth argument follows the PRIMARY KEY order of the CREATE statement above: season
        // 1, stage 2, rankingType 3, riderBib 4, checkpointId 5, and 0 for the rest. Reordering
        // the key in one place but not the other makes the comparison below fail.
        _columnsIndividualRankings.put("checkpointId", new e_2.a_2("checkpointId", "TEXT", true, 5, null, 1));
        _columnsIndividualRankings.put("stage", new e_2.a_2("stage", "INTEGER", true, 2, null, 1));
        _columnsIndividualRankings.put("season", new e_2.a_2("season", "INTEGER", true, 1, null, 1));
        _columnsIndividualRankings.put("rankingType", new e_2.a_2("rankingType", "TEXT", true, 3, null, 1));
        _columnsIndividualRankings.put("isArrivalRanking", new e_2.a_2("isArrivalRanking", "INTEGER", true, 0, null, 1));
        _columnsIndividualRankings.put("riderBib", new e_2.a_2("riderBib", "INTEGER", true, 4, null, 1));
        _columnsIndividualRankings.put("position", new e_2.a_2("position", "INTEGER", true, 0, null, 1));
        _columnsIndividualRankings.put("absolute", new e_2.a_2("absolute", "INTEGER", true, 0, null, 1));
        _columnsIndividualRankings.put("relative", new e_2.a_2("relative", "INTEGER", true, 0, null, 1));
        _columnsIndividualRankings.put("penalty", new e_2.a_2("penalty", "INTEGER", true, 0, null, 1));
        _columnsIndividualRankings.put("bonus", new e_2.a_2("bonus", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysIndividualRankings = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesIndividualRankings = new HashSet<e_2.d_2>(0);
        final e_2 _infoIndividualRankings = new e_2("individualRankings", _columnsIndividualRankings, _foreignKeysIndividualRankings, _indicesIndividualRankings);
        final e_2 _existingIndividualRankings = e_2.a(db, "individualRankings");
        if (!_infoIndividualRankings.equals(_existingIndividualRankings)) {
          return new y_2.b_2(false, "individualRankings(com.dralavo.tdf.data.local.models.IndividualRankingEntity).\n"
                  + " Expected:\n" + _infoIndividualRankings + "\n"
                  + " Found:\n" + _existingIndividualRankings);
        }
        final HashMap<String, e_2.a_2> _columnsCompetitorRecord = new HashMap<String, e_2.a_2>(6);
        _columnsCompetitorRecord.put("competitorId", new e_2.a_2("competitorId", "INTEGER", true, 0, null, 1));
        _columnsCompetitorRecord.put("language", new e_2.a_2("language", "TEXT", true, 0, null, 1));
        _columnsCompetitorRecord.put("season", new e_2.a_2("season", "INTEGER", true, 0, null, 1));
        _columnsCompetitorRecord.put("position", new e_2.a_2("position", "INTEGER", true, 0, null, 1));
        _columnsCompetitorRecord.put("label", new e_2.a_2("label", "TEXT", true, 0, null, 1));
        // This key column is declared last in the CREATE statement but still carries 1, because
        // the number follows key order and not column order.
        _columnsCompetitorRecord.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<e_2.b_2> _foreignKeysCompetitorRecord = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesCompetitorRecord = new HashSet<e_2.d_2>(0);
        final e_2 _infoCompetitorRecord = new e_2("competitorRecord", _columnsCompetitorRecord, _foreignKeysCompetitorRecord, _indicesCompetitorRecord);
        final e_2 _existingCompetitorRecord = e_2.a(db, "competitorRecord");
        if (!_infoCompetitorRecord.equals(_existingCompetitorRecord)) {
          return new y_2.b_2(false, "competitorRecord(com.dralavo.tdf.data.local.models.CompetitorRecordEntity).\n"
                  + " Expected:\n" + _infoCompetitorRecord + "\n"
                  + " Found:\n" + _existingCompetitorRecord);
        }
        final HashMap<String, e_2.a_2> _columnsJerseyWearer = new HashMap<String, e_2.a_2>(4);
        _columnsJerseyWearer.put("stage", new e_2.a_2("stage", "INTEGER", true, 2, null, 1));
        _columnsJerseyWearer.put("year", new e_2.a_2("year", "INTEGER", true, 1, null, 1));
        _columnsJerseyWearer.put("rankingType", new e_2.a_2("rankingType", "TEXT", true, 3, null, 1));
        _columnsJerseyWearer.put("riderBib", new e_2.a_2("riderBib", "TEXT", true, 4, null, 1));
        final HashSet<e_2.b_2> _foreignKeysJerseyWearer = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesJerseyWearer = new HashSet<e_2.d_2>(0);
        final e_2 _infoJerseyWearer = new e_2("jerseyWearer", _columnsJerseyWearer, _foreignKeysJerseyWearer, _indicesJerseyWearer);
        final e_2 _existingJerseyWearer = e_2.a(db, "jerseyWearer");
        if (!_infoJerseyWearer.equals(_existingJerseyWearer)) {
          return new y_2.b_2(false, "jerseyWearer(com.dralavo.tdf.data.local.models.JerseyWearerEntity).\n"
                  + " Expected:\n" + _infoJerseyWearer + "\n"
                  + " Found:\n" + _existingJerseyWearer);
        }
        // There are 38 entries, one per column in the CREATE statement. A column left out here
        // makes the comparison fail even when the file is correct.
        final HashMap<String, e_2.a_2> _columnsStagesHomeDescriptions = new HashMap<String, e_2.a_2>(38);
        _columnsStagesHomeDescriptions.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsStagesHomeDescriptions.put("sortIndex", new e_2.a_2("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("refreshPeriod", new e_2.a_2("refreshPeriod", "INTEGER", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("isCurrent", new e_2.a_2("isCurrent", "INTEGER", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("isActive", new e_2.a_2("isActive", "INTEGER", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("isRunning", new e_2.a_2("isRunning", "INTEGER", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("year", new e_2.a_2("year", "INTEGER", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("number", new e_2.a_2("number", "INTEGER", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("subtitle", new e_2.a_2("subtitle", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("headerImage", new e_2.a_2("headerImage", "TEXT", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("date", new e_2.a_2("date", "INTEGER", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("departureCity", new e_2.a_2("departureCity", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("arrivalCity", new e_2.a_2("arrivalCity", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("startTime", new e_2.a_2("startTime", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("xiti", new e_2.a_2("xiti", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("type", new e_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("stories", new e_2.a_2("stories", "TEXT", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("sections", new e_2.a_2("sections", "TEXT", true, 0, null, 1));
        _columnsStagesHomeDescriptions.put("headRaceInfo", new e_2.a_2("headRaceInfo", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("caravanInfo", new e_2.a_2("caravanInfo", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("weather_value", new e_2.a_2("weather_value", "REAL", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("weather_imageId", new e_2.a_2("weather_imageId", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("wind_value", new e_2.a_2("wind_value", "REAL", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("wind_imageId", new e_2.a_2("wind_imageId", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("profile_length", new e_2.a_2("profile_length", "INTEGER", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("profile_lengthForDisplay", new e_2.a_2("profile_lengthForDisplay", "INTEGER", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("profile_current", new e_2.a_2("profile_current", "INTEGER", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("profile_portraitProfileImage", new e_2.a_2("profile_portraitProfileImage", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("profile_landscapeProfileImage", new e_2.a_2("profile_landscapeProfileImage", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_stage", new e_2.a_2("winner_stage", "INTEGER", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_bib", new e_2.a_2("winner_bib", "INTEGER", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_name", new e_2.a_2("winner_name", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_flagImage", new e_2.a_2("winner_flagImage", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_image", new e_2.a_2("winner_image", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_teamName", new e_2.a_2("winner_teamName", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_score", new e_2.a_2("winner_score", "TEXT", false, 0, null, 1));
        _columnsStagesHomeDescriptions.put("winner_action", new e_2.a_2("winner_action", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysStagesHomeDescriptions = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesStagesHomeDescriptions = new HashSet<e_2.d_2>(0);
        final e_2 _infoStagesHomeDescriptions = new e_2("stagesHomeDescriptions", _columnsStagesHomeDescriptions, _foreignKeysStagesHomeDescriptions, _indicesStagesHomeDescriptions);
        final e_2 _existingStagesHomeDescriptions = e_2.a(db, "stagesHomeDescriptions");
        if (!_infoStagesHomeDescriptions.equals(_existingStagesHomeDescriptions)) {
          return new y_2.b_2(false, "stagesHomeDescriptions(com.dralavo.tdf.data.local.models.FendaRelDescriptionEntity).\n"
                  + " Expected:\n" + _infoStagesHomeDescriptions + "\n"
                  + " Found:\n" + _existingStagesHomeDescriptions);
        }
        final HashMap<String, e_2.a_2> _columnsCheckpoints = new HashMap<String, e_2.a_2>(4);
        _columnsCheckpoints.put("stage", new e_2.a_2("stage", "INTEGER", true, 0, null, 1));
        _columnsCheckpoints.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsCheckpoints.put("name", new e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsCheckpoints.put("length", new e_2.a_2("length", "REAL", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysCheckpoints = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesCheckpoints = new HashSet<e_2.d_2>(0);
        final e_2 _infoCheckpoints = new e_2("checkpoints", _columnsCheckpoints, _foreignKeysCheckpoints, _indicesCheckpoints);
        final e_2 _existingCheckpoints = e_2.a(db, "checkpoints");
        if (!_infoCheckpoints.equals(_existingCheckpoints)) {
          return new y_2.b_2(false, "checkpoints(com.dralavo.tdf.data.local.models.CheckpointEntity).\n"
                  + " Expected:\n" + _infoCheckpoints + "\n"
                  + " Found:\n" + _existingCheckpoints);
        }
        final HashMap<String, e_2.a_2> _columnsNews = new HashMap<String, e_2.a_2>(5);
        _columnsNews.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsNews.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsNews.put("subtitle", new e_2.a_2("subtitle", "TEXT", false, 0, null, 1));
        _columnsNews.put("content", new e_2.a_2("content", "TEXT", true, 0, null, 1));
        _columnsNews.put("image", new e_2.a_2("image", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysNews = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesNews = new HashSet<e_2.d_2>(0);
        final e_2 _infoNews = new e_2("news", _columnsNews, _foreignKeysNews, _indicesNews);
        final e_2 _existingNews = e_2.a(db, "news");
        if (!_infoNews.equals(_existingNews)) {
          return new y_2.b_2(false, "news(com.dralavo.tdf.data.local.models.NewsEntity).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        final HashMap<String, e_2.a_2> _columnsCheckpointsJalveNor = new HashMap<String, e_2.a_2>(12);
        _columnsCheckpointsJalveNor.put("year", new e_2.a_2("year", "INTEGER", true, 1, null, 1));
        _columnsCheckpointsJalveNor.put("stage", new e_2.a_2("stage", "INTEGER", true, 2, null, 1));
        _columnsCheckpointsJalveNor.put("number", new e_2.a_2("number", "INTEGER", true, 3, null, 1));
        _columnsCheckpointsJalveNor.put("checkpointLength", new e_2.a_2("checkpointLength", "REAL", true, 0, null, 1));
        _columnsCheckpointsJalveNor.put("types", new e_2.a_2("types", "TEXT", true, 0, null, 1));
        _columnsCheckpointsJalveNor.put("country", new e_2.a_2("country", "TEXT", false, 0, null, 1));
        _columnsCheckpointsJalveNor.put("department", new e_2.a_2("department", "TEXT", false, 0, null, 1));
        _columnsCheckpointsJalveNor.put("road", new e_2.a_2("road", "TEXT", false, 0, null, 1));
        _columnsCheckpointsJalveNor.put("caravan", new e_2.a_2("caravan", "TEXT", false, 0, null, 1));
        _columnsCheckpointsJalveNor.put("high", new e_2.a_2("high", "TEXT", false, 0, null, 1));
        _columnsCheckpointsJalveNor.put("middle", new e_2.a_2("middle", "TEXT", false, 0, null, 1));
        _columnsCheckpointsJalveNor.put("low", new e_2.a_2("low", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysCheckpointsJalveNor = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesCheckpointsJalveNor = new HashSet<e_2.d_2>(0);
        final e_2 _infoCheckpointsJalveNor = new e_2("checkpointsJalveNor", _columnsCheckpointsJalveNor, _foreignKeysCheckpointsJalveNor, _indicesCheckpointsJalveNor);
        final e_2 _existingCheckpointsJalveNor = e_2.a(db, "checkpointsJalveNor");
        if (!_infoCheckpointsJalveNor.equals(_existingCheckpointsJalveNor)) {
          return new y_2.b_2(false, "checkpointsJalveNor(com.dralavo.tdf.data.local.models.CheckpointJalveNorEntity).\n"
                  + " Expected:\n" + _infoCheckpointsJalveNor + "\n"
                  + " Found:\n" + _existingCheckpointsJalveNor);
        }
        final HashMap<String, e_2.a_2> _columnsCarousels = new HashMap<String, e_2.a_2>(2);
        _columnsCarousels.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsCarousels.put("slides", new e_2.a_2("slides", "TEXT", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysCarousels = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesCarousels = new HashSet<e_2.d_2>(0);
        final e_2 _infoCarousels = new e_2("carousels", _columnsCarousels, _foreignKeysCarousels, _indicesCarousels);
        final e_2 _existingCarousels = e_2.a(db, "carousels");
        if (!_infoCarousels.equals(_existingCarousels)) {
          return new y_2.b_2(false, "carousels(com.dralavo.tdf.data.local.models.CarouselEntity).\n"
                  + " Expected:\n" + _infoCarousels + "\n"
                  + " Found:\n" + _existingCarousels);
        }
        final HashMap<String, e_2.a_2> _columnsStageJalveNor = new HashMap<String, e_2.a_2>(10);
        _columnsStageJalveNor.put("year", new e_2.a_2("year", "INTEGER", true, 1, null, 1));
        _columnsStageJalveNor.put("stage", new e_2.a_2("stage", "INTEGER", true, 2, null, 1));
        _columnsStageJalveNor.put("length", new e_2.a_2("length", "REAL", true, 0, null, 1));
        _columnsStageJalveNor.put("caravanPresent", new e_2.a_2("caravanPresent", "INTEGER", true, 0, null, 1));
        _columnsStageJalveNor.put("high", new e_2.a_2("high", "TEXT", false, 0, null, 1));
        _columnsStageJalveNor.put("middle", new e_2.a_2("middle", "TEXT", false, 0, null, 1));
        _columnsStageJalveNor.put("low", new e_2.a_2("low", "TEXT", false, 0, null, 1));
        _columnsStageJalveNor.put("isTimeTrial", new e_2.a_2("isTimeTrial", "INTEGER", true, 0, null, 1));
        _columnsStageJalveNor.put("departureCity", new e_2.a_2("departureCity", "TEXT", true, 0, null, 1));
        _columnsStageJalveNor.put("arrivalCity", new e_2.a_2("arrivalCity", "TEXT", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysStageJalveNor = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesStageJalveNor = new HashSet<e_2.d_2>(0);
        final e_2 _infoStageJalveNor = new e_2("stageJalveNor", _columnsStageJalveNor, _foreignKeysStageJalveNor, _indicesStageJalveNor);
        final e_2 _existingStageJalveNor = e_2.a(db, "stageJalveNor");
        if (!_infoStageJalveNor.equals(_existingStageJalveNor)) {
          return new y_2.b_2(false, "stageJalveNor(com.dralavo.tdf.data.local.models.StageJalveNorEntity).\n"
                  + " Expected:\n" + _infoStageJalveNor + "\n"
                  + " Found:\n" + _existingStageJalveNor);
        }
        final HashMap<String, e_2.a_2> _columnsVideos = new HashMap<String, e_2.a_2>(6);
        _columnsVideos.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsVideos.put("action", new e_2.a_2("action", "TEXT", false, 0, null, 1));
        _columnsVideos.put("season", new e_2.a_2("season", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("stage", new e_2.a_2("stage", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsVideos.put("image", new e_2.a_2("image", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysVideos = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesVideos = new HashSet<e_2.d_2>(0);
        final e_2 _infoVideos = new e_2("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final e_2 _existingVideos = e_2.a(db, "videos");
        if (!_infoVideos.equals(_existingVideos)) {
          return new y_2.b_2(false, "videos(com.dralavo.tdf.data.local.models.VideoEntity).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        return new y_2.b_2(true, null);
      }
    }, "26fcec51868fab615c7d1d1f6ad5a5f1", "e1b72c1b6addcba8ec42ad28f1782422");
    // The callback is already built, but a missing context stops creation here with
    // IllegalArgumentException before any file is opened.
    Context context = config.b;
    String name = config.c;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    n1.c_2 factory = (n1.c_2) config.a;
    return new n1.b_2(context, name, _openCallback, false);
  }

  // Invalidation tracker observing every table of the schema.
  @Override
  public i1.s_2 d() {
    // The schema declares no views, so both maps stay empty. The table list that follows must name
    // exactly the twelve tables created in a().
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new i1.s_2(this, _shadowTablesMap, _viewTables, "riders","teams","individualRankings","competitorRecord","jerseyWearer","stagesHomeDescriptions","checkpoints","news","checkpointsJalveNor","carousels","stageJalveNor","videos");
  }

  // Deletes all rows of every table in one transaction, then checkpoints and vacuums.
  @Override
  public void c() {
    // a() is called here and again inside try; the second call comes after _db is obtained.
    a();
    final m1.a_2 _db = d.y0();
    try {
      a();
      h();
      // No table declares foreign keys, so the order of these deletes does not matter.
      _db.S("DELETE FROM `riders`");
      _db.S("DELETE FROM `teams`");
      _db.S("DELETE FROM `individualRankings`");
      _db.S("DELETE FROM `competitorRecord`");
      _db.S("DELETE FROM `jerseyWearer`");
      _db.S("DELETE FROM `stagesHomeDescriptions`");
      _db.S("DELETE FROM `checkpoints`");
      _db.S("DELETE FROM `news`");
      _db.S("DELETE FROM `checkpointsJalveNor`");
      _db.S("DELETE FROM `carousels`");
      _db.S("DELETE FROM `stageJalveNor`");
      _db.S("DELETE FROM `videos`");
      // This is reached only when all twelve deletes have succeeded.
      l();
    } finally {
      // It runs on every path, including a failed delete, so the sequence begun by h() is always
      // closed.
      i();
      // This sits in finally after i(), so it runs even when a DELETE throws. Only its side effect
      // matters, so the returned cursor is closed straight away. A FULL checkpoint moves the
      // write-ahead log back into the main file before VACUUM rebuilds it.
      _db.A0("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so this must stay after i() and outside
      // the try body. VACUUM gives back the space freed by the deletes.
      if (!_db.i0()) {
        _db.S("VACUUM");
      }
    }
  }

  // No DAO requires type converters.
  @Override
  public Map<Class<?>, List<Class<?>>> f() {
    // There is one entry for each of the twelve DAO types returned by the getters below, and every
    // list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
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

  /**
   * Creates one RiderDaoImpl per database instance on first use. Later calls return the cached
   * object without locking.
   */
  @Override
  public RiderDao getTeamDao() {
    if (_riderDao != null) {
      return _riderDao;
    } else {
      // All getters lock on this, so the first creation of any DAO briefly blocks the creation of
      // the others.
      synchronized(this) {
        // A second check under the lock stops two threads that both saw null from each building
        // their own instance.
        if(_riderDao == null) {
          _riderDao = new RiderDaoImpl(this);
        }
        return _riderDao;
      }
    }
  }

  /**
   * This is the same lazy, single-instance pattern, building one RankingDao2.
   */
  @Override
  public RankingDao getRiderDao() {
    if (_teamDao != null) {
      return _teamDao;
    } else {
      synchronized(this) {
        if(_teamDao == null) {
          _teamDao = new RankingDao2(this);
        }
        return _teamDao;
      }
    }
  }

  /**
   * This is the same lazy, single-instance pattern, building one CompetitorRecordDao2.
   */
  @Override
  public CompetitorRecordDao getNewsDao() {
    if (_individualRankingDao != null) {
      return _individualRankingDao;
    } else {
      synchronized(this) {
        if(_individualRankingDao == null) {
          _individualRankingDao = new CompetitorRecordDao2(this);
        }
        return _individualRankingDao;
      }
    }
  }

  /**
   * This is the same lazy, single-instance pattern, building one JerseyWearerDao2.
   */
  @Override
  public JerseyWearerDao getRaceDao() {
    if (_competitorRecordDao != null) {
      return _competitorRecordDao;
    } else {
      synchronized(this) {
        if(_competitorRecordDao == null) {
          _competitorRecordDao = new JerseyWearerDao2(this);
        }
        return _competitorRecordDao;
      }
    }
  }

  /**
   * This is the same lazy, single-instance pattern, building one TeamDaoImpl.
   */
  @Override
  public TeamDao getNotificationDao() {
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
   * This is the same lazy, single-instance pattern, building one CheckpointDaoImpl.
   */
  @Override
  public CheckpointDao getBannerDao() {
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
   * This is the same lazy, single-instance pattern, building one NewsDaoImpl.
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
   * This is the same lazy, single-instance pattern, building one CarouselDaoImpl.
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
  public StageJalveNorDao getRankingDao() {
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
   * This is the same lazy, single-instance pattern, building one VideoDaoImpl.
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
