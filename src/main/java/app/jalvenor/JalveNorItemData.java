/*
 * Observable header state for the road-book screen. Its data sits in public fields, and
 * getter/setter pairs expose the same fields under the names the writers and layouts use. The
 * setters only assign and raise no change event of their own, so bound views see an update only
 * once a change notification follows it.
 */
package app.jalvenor;

import androidx.databinding.BaseObservable;

import com.dralavo.tdf.presentation.common.bindingadapters.VisibilityMode;

/**
 * Header state of the road book screen, shared by the screen binding and every checkpoint row.
 * Writers set a field and then call notifyPropertyChanged (or notifyChange) so bindings refresh.
 */
public class JalveNorItemData extends BaseObservable {
    /**
     * title has no accessor pair here, so it is read and written only through the field itself.
     */
    public String toolbarTitle;
    public String title;
    public String subtitle;
    public String footer;
    public String extra;
    public String count;
    /**
     * All five visibility modes start at DEFAULT, so a header that is never written keeps DEFAULT
     * for each of them.
     */
    public VisibilityMode distanceMode = VisibilityMode.DEFAULT;
    public VisibilityMode firstScheduleMode = VisibilityMode.DEFAULT;
    public VisibilityMode secondScheduleMode = VisibilityMode.DEFAULT;
    public VisibilityMode thirdScheduleMode = VisibilityMode.DEFAULT;
    public VisibilityMode fourthScheduleMode = VisibilityMode.DEFAULT;

    // The fields under the names the road book writers use (JalveNorFlowMapper,
    // ApplyRoadBooksAction), each notified with the BR id of the same name.

    public String getDates() {
        // The accessor names do not match their fields: dates is toolbarTitle, firstLine is
        // subtitle, secondLine is footer, thirdLine is extra and fourthLine is count; renaming a
        // field means updating its pair too.
        return toolbarTitle;
    }

    public void setDates(String dates) {
        this.toolbarTitle = dates;
    }

    public String getFirstLine() {
        return subtitle;
    }

    public void setFirstLine(String firstLine) {
        this.subtitle = firstLine;
    }

    public String getSecondLine() {
        return footer;
    }

    public void setSecondLine(String secondLine) {
        this.footer = secondLine;
    }

    public String getThirdLine() {
        return extra;
    }

    public void setThirdLine(String thirdLine) {
        this.extra = thirdLine;
    }

    public String getFourthLine() {
        return count;
    }

    public void setFourthLine(String fourthLine) {
        this.count = fourthLine;
    }

    /**
     * VisibilityOne to VisibilityFour map in order onto the first to fourth schedule modes.
     */
    public VisibilityMode getVisibilityOne() {
        return firstScheduleMode;
    }

    public void setVisibilityOne(VisibilityMode visibilityOne) {
        this.firstScheduleMode = visibilityOne;
    }

    public VisibilityMode getVisibilityTwo() {
        return secondScheduleMode;
    }

    public void setVisibilityTwo(VisibilityMode visibilityTwo) {
        this.secondScheduleMode = visibilityTwo;
    }

    public VisibilityMode getVisibilityThree() {
        return thirdScheduleMode;
    }

    public void setVisibilityThree(VisibilityMode visibilityThree) {
        this.thirdScheduleMode = visibilityThree;
    }

    public VisibilityMode getVisibilityFour() {
        return fourthScheduleMode;
    }

    public void setVisibilityFour(VisibilityMode visibilityFour) {
        this.fourthScheduleMode = visibilityFour;
    }

    public VisibilityMode getVisibilityFooter() {
        // The footer visibility reads distanceMode, not a field named after the footer, while the
        // footer text itself is exposed as secondLine.
        return distanceMode;
    }

    public void setVisibilityFooter(VisibilityMode visibilityFooter) {
        this.distanceMode = visibilityFooter;
    }
}
