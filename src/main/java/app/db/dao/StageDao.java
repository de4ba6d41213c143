package app.db.dao;

import app.model3.Stage;

import java.util.List;

/**
 * Stages are fetched per season and sport, and inserts take a whole list.
 */
public interface StageDao {
  sb.c_2<List<Stage>> getStages(final int season, final int sport);

  Object insertStages(final List<Stage> models, final za.d_2<? super va.s_2> $completion);
}
