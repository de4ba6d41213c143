package app.db.dao;

import java.util.concurrent.Callable;

/**
 * Holds the DAO and an int to bind into its shared __preparedStmtOfDeleteVideo.
 */
public class VideoDeleteBySeasonCallable implements Callable {

    public final VideoDaoImpl owner;

    public final int season;

    public VideoDeleteBySeasonCallable(VideoDaoImpl owner, int season) {
        this.owner = owner;
        this.season = season;
    }

    @Override
    public Object call() {
        m1.e_2 _stmt = this.owner.__preparedStmtOfDeleteVideo.a();
        int _argIndex = 1;
        // The statement's only placeholder is at index 1.
        _stmt.u(_argIndex, this.season);
        this.owner.__db.a();
        this.owner.__db.h();
        try {
            _stmt.X();
            this.owner.__db.l();
            return va.s_2.a;
        } finally {
            // Unlike the delete-all callables, the release runs in finally on both paths and never
            // calls d(_stmt).
            this.owner.__db.i();
            // release the shared statement
            i1.b0_2 statement = this.owner.__preparedStmtOfDeleteVideo;
            if (_stmt == statement.c) {
                statement.a.set(false);
            }
        }
    }
}
