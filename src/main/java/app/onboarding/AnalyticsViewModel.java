package app.onboarding;

import lifecycle.w_2;

import app.common.ViewModelComponent;

import app.domain.usecases.UserInformationSyncUseCase;

import app.model2.AppScreen;

import app.repository.EventSink;

import java.util.Objects;

public final class AnalyticsViewModel extends w_2 {

    public final ViewModelComponent sendAnalyticsEventUseCase;
    public final UserInformationSyncUseCase checkUserAuthenticationUseCase;

    public AnalyticsViewModel(ViewModelComponent sendAnalyticsEventUseCase,
                              UserInformationSyncUseCase checkUserAuthenticationUseCase) {
        c3.b_2.g(sendAnalyticsEventUseCase, "sendAnalyticsEventUseCase");
        c3.b_2.g(checkUserAuthenticationUseCase, "checkUserAuthenticationUseCase");
        this.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
        this.checkUserAuthenticationUseCase = checkUserAuthenticationUseCase;
    }

    /**
     * requireNonNull throws NullPointerException if the component is null, before its eventSink is
     * cast to EventSink and given the screen.
     */
    public final void sendAnalyticsEvent(AppScreen screen) {
        ViewModelComponent viewModelComponent = this.sendAnalyticsEventUseCase;
        Objects.requireNonNull(viewModelComponent);
        ((EventSink)viewModelComponent.eventSink).detach(screen);
    }
}
