/*
 * Holds the two text views and the guideline of a directors row, together with the item they
 * display. The views are final and fixed by the constructor, while teamManagerInfo is left
 * writable for the abstract setter to fill.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.model.TeamDirectorsItem;

/**
 * Views of a team's directors row (layout adapter_teams_director_item): the managers text, the
 * "managers" label and the centre guideline. TeamManagerInfoBinding binds teamManagerInfo.
 */
public abstract class TeamManagerInfoBindingBase extends ViewDataBinding {
    /**
     * Gives the layout resource id as a constant, so code that inflates this row does not have to
     * name the resource again.
     */
    public static final int layoutId = com.unipublic.vuelta.R.layout.adapter_teams_director_item;

    public final Guideline centerHorizontalGuideline;
    public final TextView managerInfoLabel;
    public final TextView managersText;

    /**
     * Public and not final, so it starts null and any holder of the binding can replace it.
     */
    public TeamDirectorsItem teamManagerInfo;

    public TeamManagerInfoBindingBase(Object bindingComponent, View root, int localFieldCount, Guideline centerHorizontalGuideline, TextView managerInfoLabel, TextView managersText) {
        super(bindingComponent, root, localFieldCount);
        this.centerHorizontalGuideline = centerHorizontalGuideline;
        this.managerInfoLabel = managerInfoLabel;
        this.managersText = managersText;
    }

    public abstract void setTeamManagerInfo(TeamDirectorsItem teamManagerInfo);
}
