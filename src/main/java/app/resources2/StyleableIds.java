/*
 * Holds int arrays of attribute resource IDs, either written as literals or taken from the app's
 * R.styleable, for use as styleable attribute lists.
 */
package app.resources2;

public final class StyleableIds {
    public static final int[] styleableLayout = {0x01010106};
    /**
     * Assigning the field shares the R.styleable array object rather than copying it, so changing
     * its elements would change R's array too.
     */
    public static final int[] styleableLayoutWithStyle = com.unipublic.vuelta.R.styleable.CheckableConstraintLayout;
    public static final int[] styleableSingleLayout = {0x01010106};
    public static final int[] styleableTint = {0x7f0302e2};
    public static final int[] styleableAttrsGroup = {
            0x7f03036e, 0x7f03036f, 0x7f030370, 0x7f030371,
            0x7f030372, 0x7f030373, 0x7f030374, 0x7f030375,
            0x7f030376, 0x7f0303b6, 0x7f0303b7, 0x7f0303b8
    };
    public static final int[] styleableCheckable = com.unipublic.vuelta.R.styleable.ViewWithForeground;
    public static final int[] StageProfileView = com.unipublic.vuelta.R.styleable.StageProfileView;
}
