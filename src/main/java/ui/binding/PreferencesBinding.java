/*
 * Binds the preferences screen's switches to a PreferencesViewModel in both directions.
 * setSettings and onFieldChange set bits in dirtyFlags and request a rebind; executeBindings takes
 * and clears those bits under the lock, reads each changed ObservableBoolean, re-registers it
 * under its slot and pushes checked states, visibility and listeners into the views. When the user
 * toggles a switch, the single PreferenceCheckListener performs the side effect for that switch's
 * id, and the switch's InverseBindingListener writes the new state into its observable, which
 * comes back through onFieldChange. The view fields and settings are inherited from
 * SettingsBaseBinding.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.unipublic.vuelta.R;

import app.analytics.AnalyticsScreen;
import app.image.HttpKt;
import app.notification.NotificationType;
import app.repository.TimeCache;
import app.preferences.LocationSharingHandler;
import app.preferences.PreferencesViewModel;

public class PreferencesBinding extends SettingsBaseBinding {
    /**
     * Maps views found by id rather than by binding tag to their slots in the array mapBindings
     * builds: the toolbar goes to slot 19 and the details label to slot 20, the last of the 21
     * slots.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.preferences_toolbar, 19);
        sparseIntArray.put(R.id.preferences_all_notifications_details_label_1, 20);
    }

    /**
     * The five dividers are held only in this class; executeBindings shows or hides them all with
     * notificationsEnabled.
     */
    public final View dividerFifth;
    public final View dividerFirst;
    public final View dividerFourth;
    public final View dividerSecond;
    public final View dividerThird;
    // Bits 0-8: observable fields of the view model, bit 9: the view model, bit 10: full rebind
    public long dirtyFlags = -1L;
    /**
     * After a toggle, writes notificationSwitch's checked state into
     * settings.notificationsEnabled, the observable in slot 3; with no view model or no observable
     * the state is dropped, and the set call notifies onFieldChange only if the value actually
     * changed.
     */
    public InverseBindingListener locationSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view rather than the observable, so the value written is whatever the user
            // or a setChecked call left on the switch.
            boolean switchValue = notificationSwitch.isChecked();
            PreferencesViewModel viewModel = settings;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableBoolean observableBoolean = viewModel.notificationsEnabled;
                boolean observableBooleanNotNull = observableBoolean != null;
                if (observableBooleanNotNull) {
                    observableBoolean.set(switchValue);
                }
            }
        }
    };
    /**
     * Copies soundSwitch into settings.soundEnabled, the observable in slot 5, with the same null
     * handling as the listener above.
     */
    public InverseBindingListener allNotificationsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchValue = soundSwitch.isChecked();
            PreferencesViewModel viewModel = settings;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableBoolean observableBoolean = viewModel.soundEnabled;
                boolean observableBooleanNotNull = observableBoolean != null;
                if (observableBooleanNotNull) {
                    observableBoolean.set(switchValue);
                }
            }
        }
    };
    /**
     * Copies vibrationSwitch into settings.vibrationEnabled, slot 4; a null view model or field
     * means no write.
     */
    public InverseBindingListener stageStartListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchValue = vibrationSwitch.isChecked();
            PreferencesViewModel viewModel = settings;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableBoolean observableBoolean = viewModel.vibrationEnabled;
                boolean observableBooleanNotNull = observableBoolean != null;
                if (observableBooleanNotNull) {
                    observableBoolean.set(switchValue);
                }
            }
        }
    };
    /**
     * Created lazily in executeBindings the first time a non-null view model is bound, then
     * reused; its viewModel is repointed on every view-model or full rebind.
     */
    public PreferenceCheckListener preferenceCheckListener;
    /**
     * Copies darkModeSwitch into settings.darkModeEnabled, slot 8, and skips the write when either
     * is null.
     */
    public InverseBindingListener stageWinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchValue = darkModeSwitch.isChecked();
            PreferencesViewModel viewModel = settings;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableBoolean observableBoolean = viewModel.darkModeEnabled;
                boolean observableBooleanNotNull = observableBoolean != null;
                if (observableBooleanNotNull) {
                    observableBoolean.set(switchValue);
                }
            }
        }
    };
    /**
     * Copies locationSwitch into settings.locationEnabled, slot 7, and skips the write when either
     * is null.
     */
    public InverseBindingListener yellowJerseyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchValue = locationSwitch.isChecked();
            PreferencesViewModel viewModel = settings;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableBoolean observableBoolean = viewModel.locationEnabled;
                boolean observableBooleanNotNull = observableBoolean != null;
                if (observableBooleanNotNull) {
                    observableBoolean.set(switchValue);
                }
            }
        }
    };
    /**
     * Copies cameraSwitch into settings.cameraEnabled, slot 2, and skips the write when either is
     * null.
     */
    public InverseBindingListener highlightsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchValue = cameraSwitch.isChecked();
            PreferencesViewModel viewModel = settings;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableBoolean observableBoolean = viewModel.cameraEnabled;
                boolean observableBooleanNotNull = observableBoolean != null;
                if (observableBooleanNotNull) {
                    observableBoolean.set(switchValue);
                }
            }
        }
    };
    /**
     * Copies mapSwitch into settings.mapEnabled, slot 1, and skips the write when either is null.
     */
    public InverseBindingListener inAppListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchValue = mapSwitch.isChecked();
            PreferencesViewModel viewModel = settings;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableBoolean observableBoolean = viewModel.mapEnabled;
                boolean observableBooleanNotNull = observableBoolean != null;
                if (observableBooleanNotNull) {
                    observableBoolean.set(switchValue);
                }
            }
        }
    };
    /**
     * Copies wifiSwitch into settings.wifiEnabled, slot 0, and skips the write when either is
     * null.
     */
    public InverseBindingListener stageSummaryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchValue = wifiSwitch.isChecked();
            PreferencesViewModel viewModel = settings;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableBoolean observableBoolean = viewModel.wifiEnabled;
                boolean observableBooleanNotNull = observableBoolean != null;
                if (observableBooleanNotNull) {
                    observableBoolean.set(switchValue);
                }
            }
        }
    };
    /**
     * Copies dataSwitch into settings.dataEnabled, slot 6, and skips the write when either is
     * null.
     */
    public InverseBindingListener videoSummaryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchValue = dataSwitch.isChecked();
            PreferencesViewModel viewModel = settings;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableBoolean observableBoolean = viewModel.dataEnabled;
                boolean observableBooleanNotNull = observableBoolean != null;
                if (observableBooleanNotNull) {
                    observableBoolean.set(switchValue);
                }
            }
        }
    };
    public PreferencesBinding(DataBindingComponent component, View view) {
        // 21 is the number of views mapBindings collects into the array; index 0 is the root
        // LinearLayout.
        this(component, view, mapBindings(component, view, 21, null, viewIndexMap));
    }
    private PreferencesBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 9 is the number of observable slots this binding may register, matching localFieldId 0
        // through 8 in updateRegistration and onFieldChange.
        super(component, view, 9
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (SwitchCompat) bindings[3]
            , (TextView) bindings[15]
            , (SwitchCompat) bindings[11]
            , (SwitchCompat) bindings[13]
            , (TextView) bindings[2]
            , (SwitchCompat) bindings[1]
            , (View) bindings[14]
            , (SwitchCompat) bindings[5]
            , (SwitchCompat) bindings[16]
            , (SwitchCompat) bindings[7]
            , (TdfToolbar) bindings[19]
            , (SwitchCompat) bindings[18]
            , (SwitchCompat) bindings[9]
        );
        final LinearLayout bindingContainer = (LinearLayout) bindings[0];
        // Clears the binding tags mapBindings used to find each view; storing the binding under
        // R.id.dataBinding below lets it be looked up from the root view.
        bindingContainer.setTag(null);
        this.dividerFirst = (View) bindings[10];
        this.dividerFirst.setTag(null);
        this.dividerSecond = (View) bindings[12];
        this.dividerSecond.setTag(null);
        this.dividerThird = (View) bindings[17];
        this.dividerThird.setTag(null);
        this.dividerFourth = (View) bindings[6];
        this.dividerFourth.setTag(null);
        this.dividerFifth = (View) bindings[8];
        this.dividerFifth.setTag(null);
        this.subtitleText.setTag(null);
        this.notificationSwitch.setTag(null);
        this.titleText.setTag(null);
        this.soundSwitch.setTag(null);
        this.vibrationSwitch.setTag(null);
        this.footerText.setTag(null);
        this.darkModeSwitch.setTag(null);
        this.divider.setTag(null);
        this.locationSwitch.setTag(null);
        this.cameraSwitch.setTag(null);
        this.mapSwitch.setTag(null);
        this.wifiSwitch.setTag(null);
        this.dataSwitch.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit only; the views are filled on the next executeBindings, not in
        // the constructor.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits together under the lock, so a change made while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so every block in this pass works with the same view model.
        final PreferencesViewModel settings = this.settings;
        boolean wifiChecked;
        boolean mapChecked;
        boolean darkModeVisible;
        PreferenceCheckListener checkListener;
        boolean notificationSwitchVisible;
        boolean vibrationChecked;
        boolean soundChecked;
        boolean locationChecked;
        boolean darkModeChecked;
        boolean dataChecked;
        boolean cameraChecked;
        boolean notificationsChecked;
        // 0x7ff covers all eleven bits; when none is set every local falls back to false or null
        // and none of the view updates below run either.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Each observable block runs when its own bit or bit 9 or 10 is set. For example, a
            // wifi toggle sets only 0x1, so just this block reads wifiEnabled and the 0x601 check
            // near the end updates wifiSwitch; the other locals stay false but are never applied,
            // because each apply check uses the same mask as its read.
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableBoolean wifiObservable;
                if (settings != null) {
                    wifiObservable = settings.wifiEnabled;
                } else {
                    wifiObservable = null;
                }
                // Re-registering on every pass moves the listener to the current view model's
                // observable; a null argument drops the old registration for slot 0.
                updateRegistration(0, wifiObservable);
                if (wifiObservable != null) {
                    wifiChecked = wifiObservable.get();
                } else {
                    wifiChecked = false;
                }
            } else {
                wifiChecked = false;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableBoolean mapObservable;
                if (settings != null) {
                    mapObservable = settings.mapEnabled;
                } else {
                    mapObservable = null;
                }
                updateRegistration(1, mapObservable);
                if (mapObservable != null) {
                    mapChecked = mapObservable.get();
                } else {
                    mapChecked = false;
                }
            } else {
                mapChecked = false;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableBoolean cameraObservable;
                if (settings != null) {
                    cameraObservable = settings.cameraEnabled;
                } else {
                    cameraObservable = null;
                }
                updateRegistration(2, cameraObservable);
                if (cameraObservable != null) {
                    cameraChecked = cameraObservable.get();
                } else {
                    cameraChecked = false;
                }
            } else {
                cameraChecked = false;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableBoolean notificationsObservable;
                if (settings != null) {
                    notificationsObservable = settings.notificationsEnabled;
                } else {
                    notificationsObservable = null;
                }
                // Slot 3 also drives the visibility of most rows, so a change here re-runs the
                // whole 0x608 block below.
                updateRegistration(3, notificationsObservable);
                if (notificationsObservable != null) {
                    notificationsChecked = notificationsObservable.get();
                } else {
                    notificationsChecked = false;
                }
            } else {
                notificationsChecked = false;
            }
            // darkModeVisible and notificationSwitchVisible are plain fields, not observables, so
            // they refresh only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0L && settings != null) {
                darkModeVisible = settings.darkModeVisible;
                checkListener = preferenceCheckListener;
                // The listener object is kept across rebinds and only its viewModel changes, so
                // the same instance stays attached to every switch.
                if (checkListener == null) {
                    checkListener = new PreferenceCheckListener();
                    preferenceCheckListener = checkListener;
                }
                checkListener.viewModel = settings;
                notificationSwitchVisible = settings.notificationSwitchVisible;
            } else {
                checkListener = null;
                notificationSwitchVisible = false;
                darkModeVisible = false;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableBoolean vibrationObservable;
                if (settings != null) {
                    vibrationObservable = settings.vibrationEnabled;
                } else {
                    vibrationObservable = null;
                }
                updateRegistration(4, vibrationObservable);
                if (vibrationObservable != null) {
                    vibrationChecked = vibrationObservable.get();
                } else {
                    vibrationChecked = false;
                }
            } else {
                vibrationChecked = false;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableBoolean soundObservable;
                if (settings != null) {
                    soundObservable = settings.soundEnabled;
                } else {
                    soundObservable = null;
                }
                updateRegistration(5, soundObservable);
                if (soundObservable != null) {
                    soundChecked = soundObservable.get();
                } else {
                    soundChecked = false;
                }
            } else {
                soundChecked = false;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableBoolean dataObservable;
                if (settings != null) {
                    dataObservable = settings.dataEnabled;
                } else {
                    dataObservable = null;
                }
                updateRegistration(6, dataObservable);
                if (dataObservable != null) {
                    dataChecked = dataObservable.get();
                } else {
                    dataChecked = false;
                }
            } else {
                dataChecked = false;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableBoolean locationObservable;
                if (settings != null) {
                    locationObservable = settings.locationEnabled;
                } else {
                    locationObservable = null;
                }
                updateRegistration(7, locationObservable);
                if (locationObservable != null) {
                    locationChecked = locationObservable.get();
                } else {
                    locationChecked = false;
                }
            } else {
                locationChecked = false;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                ObservableBoolean darkModeObservable;
                if (settings != null) {
                    darkModeObservable = settings.darkModeEnabled;
                } else {
                    darkModeObservable = null;
                }
                updateRegistration(8, darkModeObservable);
                if (darkModeObservable != null) {
                    darkModeChecked = darkModeObservable.get();
                } else {
                    darkModeChecked = false;
                }
            } else {
                darkModeChecked = false;
            }
        } else {
            checkListener = null;
            darkModeChecked = false;
            cameraChecked = false;
            locationChecked = false;
            wifiChecked = false;
            mapChecked = false;
            notificationSwitchVisible = false;
            vibrationChecked = false;
            notificationsChecked = false;
            dataChecked = false;
            darkModeVisible = false;
            soundChecked = false;
        }
        // notificationsEnabled controls the visibility of the five dividers, subtitle, title,
        // divider and the seven detail switches, and keeps the camera and wifi switches enabled
        // only while it is true. notificationSwitch is checked from the same value, but its
        // visibility follows notificationSwitchVisible.
        if ((dirtyFlags & 0x608L) != 0L) {
            HttpKt.setVisible(this.dividerFirst, notificationsChecked);
            HttpKt.setVisible(this.dividerSecond, notificationsChecked);
            HttpKt.setVisible(this.dividerThird, notificationsChecked);
            HttpKt.setVisible(this.dividerFourth, notificationsChecked);
            HttpKt.setVisible(this.dividerFifth, notificationsChecked);
            HttpKt.setVisible(this.subtitleText, notificationsChecked);
            // CompoundButtonBindingAdapter.setChecked only changes the switch when its state
            // differs, which stops a value written by an inverse listener from bouncing back as
            // another change event.
            CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, notificationsChecked);
            HttpKt.setVisible(this.titleText, notificationsChecked);
            HttpKt.setVisible(this.soundSwitch, notificationsChecked);
            HttpKt.setVisible(this.vibrationSwitch, notificationsChecked);
            HttpKt.setVisible(this.divider, notificationsChecked);
            HttpKt.setVisible(this.locationSwitch, notificationsChecked);
            HttpKt.setVisible(this.cameraSwitch, notificationsChecked);
            this.cameraSwitch.setEnabled(notificationsChecked);
            HttpKt.setVisible(this.mapSwitch, notificationsChecked);
            HttpKt.setVisible(this.wifiSwitch, notificationsChecked);
            this.wifiSwitch.setEnabled(notificationsChecked);
            HttpKt.setVisible(this.dataSwitch, notificationsChecked);
        }
        // Listeners and the two plain visibility fields depend only on which view model is bound,
        // so no observable bit can trigger this block.
        if ((dirtyFlags & 0x600L) != 0L) {
            HttpKt.setVisible(this.notificationSwitch, notificationSwitchVisible);
            // Each switch gets one change listener that runs checkListener, if any, and then the
            // inverse listener; all nine share checkListener, which tells them apart by view id.
            CompoundButtonBindingAdapter.setListeners(this.notificationSwitch, checkListener, locationSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.soundSwitch, checkListener, allNotificationsListener);
            CompoundButtonBindingAdapter.setListeners(this.vibrationSwitch, checkListener, stageStartListener);
            HttpKt.setVisible(this.footerText, darkModeVisible);
            HttpKt.setVisible(this.darkModeSwitch, darkModeVisible);
            CompoundButtonBindingAdapter.setListeners(this.darkModeSwitch, checkListener, stageWinnerListener);
            CompoundButtonBindingAdapter.setListeners(this.locationSwitch, checkListener, yellowJerseyListener);
            CompoundButtonBindingAdapter.setListeners(this.cameraSwitch, checkListener, highlightsListener);
            CompoundButtonBindingAdapter.setListeners(this.mapSwitch, checkListener, inAppListener);
            CompoundButtonBindingAdapter.setListeners(this.wifiSwitch, checkListener, stageSummaryListener);
            CompoundButtonBindingAdapter.setListeners(this.dataSwitch, checkListener, videoSummaryListener);
        }
        // These run after this pass's setListeners calls, so on the first bind a state that
        // differs from the layout reaches checkListener and the inverse listener;
        // notificationSwitch is set earlier, before its listeners are attached in that pass.
        if ((0x620L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.soundSwitch, soundChecked);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.vibrationSwitch, vibrationChecked);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.darkModeSwitch, darkModeChecked);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.locationSwitch, locationChecked);
        }
        if ((0x604L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.cameraSwitch, cameraChecked);
        }
        if ((0x602L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mapSwitch, mapChecked);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.wifiSwitch, wifiChecked);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.dataSwitch, dataChecked);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            // Slot 0, wifiEnabled: bit 0x1.
            case 0: {
                ObservableBoolean observable = (ObservableBoolean) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Slot 1, mapEnabled: bit 0x2.
            case 1: {
                ObservableBoolean observable = (ObservableBoolean) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Slot 2, cameraEnabled: bit 0x4.
            case 2: {
                ObservableBoolean observable = (ObservableBoolean) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Slot 3, notificationsEnabled: bit 0x8, which also refreshes row visibility.
            case 3: {
                ObservableBoolean observable = (ObservableBoolean) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Slot 4, vibrationEnabled: bit 0x10.
            case 4: {
                ObservableBoolean observable = (ObservableBoolean) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Slot 5, soundEnabled: bit 0x20.
            case 5: {
                ObservableBoolean observable = (ObservableBoolean) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Slot 6, dataEnabled: bit 0x40.
            case 6: {
                ObservableBoolean observable = (ObservableBoolean) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Slot 7, locationEnabled: bit 0x80.
            case 7: {
                ObservableBoolean observable = (ObservableBoolean) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Slot 8, darkModeEnabled: bit 0x100.
            case 8: {
                ObservableBoolean observable = (ObservableBoolean) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // executeBindings registers only slots 0 through 8.
            default:
                return false;
        }
    }

    @Override
    public void setSettings(PreferencesViewModel settings) {
        this.settings = settings;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * One instance serves all nine switches and picks the side effect by the button's view id; an
     * id matching none of the branches is ignored. viewModel is used without a null check, so the
     * listener must only be attached after executeBindings has set it, which that method does
     * before passing the listener to any switch.
     */
    public static class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {
        public PreferencesViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            PreferencesViewModel viewModel = this.viewModel;
            int id = compoundButton.getId();
            // The location branch stores the state as the LOCATION_SHARING flag and reports it to
            // analytics, without going through notificationTopics.
            if (id == R.id.preferences_location_switch) {
                LocationSharingHandler locationSharing = viewModel.locationSharing;
                TimeCache preferences = locationSharing.preferences;
                preferences.setFlag("LOCATION_SHARING", isChecked);
                locationSharing.analytics.onStatusChanged(AnalyticsScreen.GEOLOCATION, isChecked);
            } else if (id == R.id.preferences_all_notifications_switch) {
                (isChecked ? viewModel.enableAllNotifications : viewModel.disableAllNotifications).run();
            } else if (id == R.id.preferences_stage_start_switch) {
                // Each remaining branch toggles one NotificationType through notificationTopics,
                // passing the new checked state.
                viewModel.notificationTopics.setEnabled(NotificationType.STAGE_START, isChecked);
            } else if (id == R.id.preferences_stage_winner_switch) {
                viewModel.notificationTopics.setEnabled(NotificationType.STAGE_WINNER, isChecked);
            } else if (id == R.id.preferences_yellow_jersey_switch) {
                viewModel.notificationTopics.setEnabled(NotificationType.YELLOW_JERSEY, isChecked);
            } else if (id == R.id.preferences_highlights_switch) {
                viewModel.notificationTopics.setEnabled(NotificationType.HIGHLIGHTS, isChecked);
            } else if (id == R.id.preferences_in_app_notifications_switch) {
                viewModel.notificationTopics.setEnabled(NotificationType.IN_APP_NOTIFICATIONS, isChecked);
            } else if (id == R.id.preferences_stage_summary_notification_switch) {
                viewModel.notificationTopics.setEnabled(NotificationType.STAGE_SUMMARY, isChecked);
            } else if (id == R.id.preferences_video_summary_notification_switch) {
                viewModel.notificationTopics.setEnabled(NotificationType.VIDEO_SUMMARY, isChecked);
            }
        }
    }
}
