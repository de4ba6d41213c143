package app.jalvenor;

import androidx.databinding.BaseObservable;

import com.dralavo.tdf.presentation.common.bindingadapters.VisibilityMode;

/**
 * Header state of the road book screen, shared by the screen binding and every checkpoint row.
 * Writers set a field and then call notifyPropertyChanged (or notifyChange) so bindings refresh.
 */
public class JalveNorItemData extends BaseObservable {
    public String toolbarTitle;
    public String title;
    public String subtitle;
    public String footer;
    public String extra;
    public String count;
    public VisibilityMode distanceMode = VisibilityMode.DEFAULT;
    public VisibilityMode firstScheduleMode = VisibilityMode.DEFAULT;
    public VisibilityMode secondScheduleMode = VisibilityMode.DEFAULT;
    public VisibilityMode thirdScheduleMode = VisibilityMode.DEFAULT;
    public VisibilityMode fourthScheduleMode = VisibilityMode.DEFAULT;
}
