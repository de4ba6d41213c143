/*
 * Holds two use cases and sends screen-tracking events. Every tracking method ends in
 * sendAnalyticsEvent. That method takes the eventSink of the stored ViewModelComponent, casts it
 * to EventSink and hands the screen to its detach method. setCurrentScreen also records the
 * screen, so getCurrentScreen can return it later. Both constructor arguments are null-checked
 * before they are stored.
 */
package app.onboarding;

import androidx.lifecycle.ViewModel;


import app.domain.usecases.UserInformationSyncUseCase;

import app.model2.AppScreen;

import app.repository.EventSink;

import java.util.Objects;

public final class AnalyticsViewModel extends ViewModel {

    /**
     * Only its eventSink is used, and the cast in sendAnalyticsEvent requires that object to be an
     * EventSink.
     */
    public final ViewModelComponent sendAnalyticsEventUseCase;
    public final UserInformationSyncUseCase checkUserAuthenticationUseCase;

    public AnalyticsViewModel(ViewModelComponent sendAnalyticsEventUseCase,
                              UserInformationSyncUseCase checkUserAuthenticationUseCase) {
        // A null argument throws here, naming the parameter, so the fields are never null
        // afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendAnalyticsEventUseCase, "sendAnalyticsEventUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkUserAuthenticationUseCase, "checkUserAuthenticationUseCase");
        this.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
        this.checkUserAuthenticationUseCase = checkUserAuthenticationUseCase;
    }

    public final void sendAnalyticsEvent(AppScreen screen) {
        ViewModelComponent viewModelComponent = this.sendAnalyticsEventUseCase;
        // The field is final and was checked in the constructor, so this only guards the read.
        Objects.requireNonNull(viewModelComponent);
        ((EventSink)viewModelComponent.eventSink).detach(screen);
    }

    // The screen-tracking names the fragments use; each sends the screen like sendAnalyticsEvent.
    public final void setScreen(AppScreen screen) {
        sendAnalyticsEvent(screen);
    }

    public final void navigate(AppScreen screen) {
        sendAnalyticsEvent(screen);
    }

    public final void trackScreen(AppScreen screen) {
        sendAnalyticsEvent(screen);
    }

    public final void onScreenDisplayed(AppScreen screen) {
        sendAnalyticsEvent(screen);
    }

    public final void setCurrentScreen(AppScreen screen) {
        // The screen is stored before it is sent, so getCurrentScreen reflects it even if sending
        // throws.
        this.currentScreen = screen;
        sendAnalyticsEvent(screen);
    }

    private AppScreen currentScreen;

    /**
     * Null until setCurrentScreen is first called; the other tracking methods never change it.
     */
    public final AppScreen getCurrentScreen() {
        return currentScreen;
    }

    /**
     * The same component that sendAnalyticsEvent sends through.
     */
    public final ViewModelComponent getAnalytics() {
        return sendAnalyticsEventUseCase;
    }
}
