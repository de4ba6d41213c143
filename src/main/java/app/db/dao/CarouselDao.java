package app.db.dao;

import app.model3.Carousel;

/**
 * Reads a carousel by id and writes one carousel per call.
 */
public interface CarouselDao {
  sb.c_2<Carousel> getCarousel(final String id);

  Object insertCarousel(final Carousel models, final za.d_2<? super va.s_2> $completion);
}
