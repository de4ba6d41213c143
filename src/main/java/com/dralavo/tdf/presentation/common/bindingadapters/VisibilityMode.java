/*
 * Ordinals 0 to 2 are the normal modes with four, three and two elements, 3 and 4 the time-trial
 * modes, and 5 is DEFAULT. Inserting a constant shifts every later ordinal.
 */
package com.dralavo.tdf.presentation.common.bindingadapters;

/**
 * How many schedule columns the road book shows. GuidelineBinder switches on the ordinal, so the
 * order matters: DEFAULT hides every guideline.
 */
public enum VisibilityMode {
    VISIBLE_NORMAL_4_ELEMENTS,
    VISIBLE_NORMAL_3_ELEMENTS,
    VISIBLE_NORMAL_2_ELEMENTS,
    VISIBLE_TIME_TRIAL_3_ELEMENTS,
    VISIBLE_TIME_TRIAL_2_ELEMENTS,
    DEFAULT
}
