/*
 * Positions a ConstraintLayout Guideline as a fraction of its parent, reading the fraction from a
 * dimen resource chosen by two enums. The JalveNorGuideline ordinal, 0 to 4, selects a family of
 * resources (fourth, third, second and first schedule, then distance). The VisibilityMode ordinal,
 * 0 to 5, selects the variant within that family. The chosen resource is loaded into a TypedValue,
 * and its float becomes the guideline percent.
 */
package presentation.binding;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.constraintlayout.widget.Guideline;

import com.dralavo.tdf.presentation.common.bindingadapters.JalveNorGuideline;
import com.dralavo.tdf.presentation.common.bindingadapters.VisibilityMode;
import com.unipublic.vuelta.R;

import kotlin.NoWhenBranchMatchedException;

public final class GuidelineBinder {
    /**
     * jalveNorGuideline is not null-checked, so null throws NullPointerException at the outer
     * switch.
     */
    public static final void bindGuideline(Guideline guideline, VisibilityMode visibilityMode, JalveNorGuideline jalveNorGuideline) {
        Resources resources;
        int dimenId;
        c3.b_2.g(guideline, "guideline");
        c3.b_2.g(visibilityMode, "guidelineBindingStatus");
        // Filled by one getValue call when the guideline ordinal matches a case. If it matches
        // none of the five cases, nothing fills it and it is read untouched at the end.
        TypedValue value = new TypedValue();
        // Outer switch picks the guideline, inner switch the visibility mode
        switch (jalveNorGuideline.ordinal()) {
            // Ordinal 0 has its own dimen only for mode 0; modes 1 to 5 all map to the shared hide
            // dimen.
            case 0:
                resources = guideline.getContext().getResources();
                switch (visibilityMode.ordinal()) {
                    case 0:
                        dimenId = R.dimen.road_book_fourth_schedule_normal_4_elements_guideline;
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        dimenId = R.dimen.road_book_hide_guideline;
                        break;
                    default:
                        // Reached only for a VisibilityMode ordinal above 5, so a new constant
                        // throws here until each inner switch handles it.
                        throw new NoWhenBranchMatchedException();
                }
                // resolveRefs true follows resource references to the final value, and getFloat at
                // the end reads that value as float data.
                resources.getValue(dimenId, value, true);
                break;
            // Ordinal 1 has no 2-element variants, so modes 2, 4 and 5 hide it. Example: mode 3
            // gives road_book_third_schedule_time_trial_3_elements_guideline.
            case 1:
                resources = guideline.getContext().getResources();
                switch (visibilityMode.ordinal()) {
                    case 0:
                        dimenId = R.dimen.road_book_third_schedule_normal_4_elements_guideline;
                        break;
                    case 1:
                        dimenId = R.dimen.road_book_third_schedule_normal_3_elements_guideline;
                        break;
                    case 3:
                        dimenId = R.dimen.road_book_third_schedule_time_trial_3_elements_guideline;
                        break;
                    case 2:
                    case 4:
                    case 5:
                        dimenId = R.dimen.road_book_hide_guideline;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                resources.getValue(dimenId, value, true);
                break;
            // Ordinals 2, 3 and 4 have a dedicated dimen for each of modes 0 to 4 and hide only
            // for mode 5.
            case 2:
                resources = guideline.getContext().getResources();
                switch (visibilityMode.ordinal()) {
                    case 0:
                        dimenId = R.dimen.road_book_second_schedule_normal_4_elements_guideline;
                        break;
                    case 1:
                        dimenId = R.dimen.road_book_second_schedule_normal_3_elements_guideline;
                        break;
                    case 2:
                        dimenId = R.dimen.road_book_second_schedule_normal_2_elements_guideline;
                        break;
                    case 3:
                        dimenId = R.dimen.road_book_second_schedule_time_trial_3_elements_guideline;
                        break;
                    case 4:
                        dimenId = R.dimen.road_book_second_schedule_time_trial_2_elements_guideline;
                        break;
                    case 5:
                        dimenId = R.dimen.road_book_hide_guideline;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                resources.getValue(dimenId, value, true);
                break;
            // Same mapping as ordinal 2, using the first_schedule resources.
            case 3:
                resources = guideline.getContext().getResources();
                switch (visibilityMode.ordinal()) {
                    case 0:
                        dimenId = R.dimen.road_book_first_schedule_normal_4_elements_guideline;
                        break;
                    case 1:
                        dimenId = R.dimen.road_book_first_schedule_normal_3_elements_guideline;
                        break;
                    case 2:
                        dimenId = R.dimen.road_book_first_schedule_normal_2_elements_guideline;
                        break;
                    case 3:
                        dimenId = R.dimen.road_book_first_schedule_time_trial_3_elements_guideline;
                        break;
                    case 4:
                        dimenId = R.dimen.road_book_first_schedule_time_trial_2_elements_guideline;
                        break;
                    case 5:
                        dimenId = R.dimen.road_book_hide_guideline;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                resources.getValue(dimenId, value, true);
                break;
            // Same mapping with the distance resources; for example, mode 4 gives
            // road_book_distance_time_trial_2_elements_guideline.
            case 4:
                resources = guideline.getContext().getResources();
                switch (visibilityMode.ordinal()) {
                    case 0:
                        dimenId = R.dimen.road_book_distance_normal_4_elements_guideline;
                        break;
                    case 1:
                        dimenId = R.dimen.road_book_distance_normal_3_elements_guideline;
                        break;
                    case 2:
                        dimenId = R.dimen.road_book_distance_normal_2_elements_guideline;
                        break;
                    case 3:
                        dimenId = R.dimen.road_book_distance_time_trial_3_elements_guideline;
                        break;
                    case 4:
                        dimenId = R.dimen.road_book_distance_time_trial_2_elements_guideline;
                        break;
                    case 5:
                        dimenId = R.dimen.road_book_hide_guideline;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                resources.getValue(dimenId, value, true);
                break;
        }
        // setGuidelinePercent takes a fraction of the parent's size, so a value of 0.25 places the
        // guideline a quarter of the way across.
        guideline.setGuidelinePercent(value.getFloat());
    }
}
