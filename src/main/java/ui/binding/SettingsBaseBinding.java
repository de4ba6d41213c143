/*
 * Declares the views of the preferences screen (a toolbar, title, subtitle and footer texts, a
 * divider and nine switches) plus the PreferencesViewModel a subclass binds to them through
 * setSettings. The static inflate builds the binding for the fragment_preferences layout with the
 * default binding component.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

import app.preferences.PreferencesViewModel;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS;

    public final SwitchCompat cameraSwitch;

    public final SwitchCompat darkModeSwitch;

    public final SwitchCompat dataSwitch;

    public final View divider;

    public final TextView footerText;

    public final SwitchCompat locationSwitch;

    public final SwitchCompat mapSwitch;

    public final SwitchCompat notificationSwitch;

    public final SwitchCompat soundSwitch;

    public final TextView subtitleText;

    public final TdfToolbar toolbar;

    public final TextView titleText;

    public final SwitchCompat vibrationSwitch;

    public final SwitchCompat wifiSwitch;

    public PreferencesViewModel settings;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Views are matched by position: the first TextView becomes titleText, the third argument
     * notificationSwitch and the fourth subtitleText. The rest follow in order through
     * soundSwitch, vibrationSwitch, footerText, darkModeSwitch, divider, the location, camera and
     * map switches and the toolbar, to wifiSwitch and dataSwitch.
     */
    public SettingsBaseBinding(Object obj, View view, int i, TextView textView, TextView textView2, SwitchCompat switchCompat1, TextView textView4, SwitchCompat switchCompat2, SwitchCompat switchCompat3, TextView textView6, SwitchCompat switchCompat4, View dividerView, SwitchCompat switchCompat5, SwitchCompat switchCompat6, SwitchCompat switchCompat7, TdfToolbar tdfToolbar, SwitchCompat switchCompat9, SwitchCompat switchCompat10) {
        super(obj, view, i);
        this.titleText = textView;
        this.notificationSwitch = switchCompat1;
        this.subtitleText = textView4;
        this.soundSwitch = switchCompat2;
        this.vibrationSwitch = switchCompat3;
        this.footerText = textView6;
        this.darkModeSwitch = switchCompat4;
        this.divider = dividerView;
        this.locationSwitch = switchCompat5;
        this.cameraSwitch = switchCompat6;
        this.mapSwitch = switchCompat7;
        this.toolbar = tdfToolbar;
        this.wifiSwitch = switchCompat9;
        this.dataSwitch = switchCompat10;
    }

    public abstract void setSettings(PreferencesViewModel preferencesViewModel);

    public static SettingsBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, passing attachToRoot false lets the caller add the inflated view
        // to root itself.
        return ViewDataBinding.inflateInternal(inflater, com.unipublic.vuelta.R.layout.fragment_preferences, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
