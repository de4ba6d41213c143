/*
 * Room database declaration: Room generates the subclass that implements each abstract accessor
 * and returns the matching DAO. Several accessor names do not match their return types, and three
 * accessors return CaravanDao, so callers should go by the declared type.
 */
package com.dralavo.tdf.data.local;

import androidx.room.RoomDatabase;

import app.db.dao.CaravanDao;
import app.db.dao.CarouselDao;
import app.db.dao.CheckpointDao;
import app.db.dao.CompetitorRecordDao;
import app.db.dao.JerseyWearerDao;
import app.db.dao.NewsDao;
import app.db.dao.RankingDao;
import app.db.dao.RiderDao;
import app.db.dao.StageDao;
import app.db.dao.StageJalveNorDao;
import app.db.dao.TeamDao;
import app.db.dao.VideoDao;

public abstract class TdfDatabase extends RoomDatabase {
    public abstract CarouselDao getAppConfigDao();

    public abstract CheckpointDao checkpointDao();

    public abstract StageDao getMenuDao();

    public abstract CompetitorRecordDao competitorRecordDao();

    public abstract JerseyWearerDao getRaceDao();

    public abstract NewsDao getStageDao();

    public abstract RankingDao rankingDao();

    public abstract RiderDao riderDao();

    public abstract StageJalveNorDao stageDao();

    public abstract CaravanDao getFavoriteDao();

    public abstract CaravanDao caravanDao();

    public abstract CaravanDao dao();

    public abstract TeamDao teamDao();

    public abstract VideoDao getUserDao();
}
