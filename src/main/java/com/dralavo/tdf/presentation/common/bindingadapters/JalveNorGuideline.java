/*
 * Five constants whose ordinals are the values switched on: 0 is the fourth schedule guideline,
 * counting down to 3 for the first, then 4 for distance.
 */
package com.dralavo.tdf.presentation.common.bindingadapters;

/**
 * The road book guidelines, in the ordinal order GuidelineBinder switches on.
 */
public enum JalveNorGuideline {
    ROAD_BOOK_FOURTH_SCHEDULE_GUIDELINE,
    ROAD_BOOK_THIRD_SCHEDULE_GUIDELINE,
    ROAD_BOOK_SECOND_SCHEDULE_GUIDELINE,
    ROAD_BOOK_FIRST_SCHEDULE_GUIDELINE,
    ROAD_BOOK_DISTANCE_GUIDELINE
}
