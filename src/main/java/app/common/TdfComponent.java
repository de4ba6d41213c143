/*
 * Builds the app's object graph once, in the constructor. Module objects go into generated
 * factories, and DoubleCheck wraps each singleton so that its first get() builds it and later
 * calls return the same object. Each factory receives providers assigned earlier, so assignment
 * order follows dependencies. Accessor methods cast singletons to the interfaces that use cases
 * take, and use-case methods build fresh objects per call. viewModelProviders feeds the shared
 * ViewModelFactory, and androidInjectorFactories feeds the dispatching injector. inject fills the
 * application, while injectMembers fills activities, fragments and the alarm receiver.
 */
package app.common;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.adscreen.AdScreenViewModel;
import app.alarm.AlarmEventListener;
import app.authentication.AuthenticationViewModel;
import app.dataversion.DependencyFactory;
import app.domain.usecases.CompetitorRecordUseCase;
import app.domain.usecases.EditorialContentUseCase;
import app.domain.usecases.EditorialPlaylistUseCase;
import app.domain.usecases.FavouriteIdsUseCase;
import app.domain.usecases.GlobalInformationUseCase;
import app.domain.usecases.HomeDataUseCase;
import app.domain.usecases.HomeFlowUseCase;
import app.domain.usecases.JalveNorUseCase;
import app.domain.usecases.PushConsentUseCase;
import app.domain.usecases.PushToggleUseCase;
import app.domain.usecases.RankingsFlowUseCase;
import app.domain.usecases.RankingsUseCase;
import app.domain.usecases.RidersRankingsUseCase;
import app.domain.usecases.RidersUseCase;
import app.domain.usecases.RidersWithFavouritesUseCase;
import app.domain.usecases.UserInformationSyncUseCase;
import app.domain.usecases.VideoPlaylistUseCase;
import app.live.LiveViewModel;
import app.media.MediaFieldParser;
import app.menu.MenuViewModel;
import app.network.BrandingParametersProvider;
import app.network.NetworkParametersProvider;
import app.network.TdfAuthenticator;
import app.notification.NotificationPreferences;
import app.onboarding.AnalyticsViewModel;
import app.onboarding.BaseActivity;
import app.onboarding.BaseFragment;
import app.onboarding.OnboardingContentSource;
import app.onboarding.OnboardingContentSourceImpl;
import app.onboarding.PermissionsSourceImpl;
import app.onboarding.ViewModelComponent;
import app.onboarding.ViewModelFactoryFragment;
import app.presentation.caravan.SpectatorModeViewModel;
import app.preferences.LocationSharingHandler;
import app.preferences.PreferencesViewModel;
import app.repositories.DataSourceFactory;
import app.repositories.FeatureFactory;
import app.repositories.ServiceFactory;
import app.repositories.RidersRepositoryFactory;
import app.repositories.UiFactory;
import app.repositories.UseCaseFactory;
import app.repository.CompetitionApi;
import app.repository.CompetitionDataProvider;
import app.repository.CompetitorRecordRepository;
import app.repository.CompetitorRepository;
import app.repository.EditorialContentRepository;
import app.repository.EventSink;
import app.repository.GlobalInformationRepository;
import app.repository.HomeDataRepository;
import app.repository.RankingsSource;
import app.repository.StatusListener;
import app.repository.TimeCache;
import app.repository.UserInformationRepository;
import app.repository.UserStore;
import app.rider.RiderDetailViewModel;
import app.rider.RidersViewModel;
import app.splashscreen.SplashViewModel;
import app.stages.HomeViewModel;

import com.dralavo.tdf.TdfApplication;
import com.dralavo.tdf.data.receivers.AsoAlarmsReceiver;
import com.dralavo.tdf.presentation.main.MainActivityViewModel;

import conditions.CardItem;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import modules.StageConverters;

import presentation.editorial.NewsViewModel;
import presentation.editorial.StageCarouselViewModel;
import presentation.editorial.StageVideoPlaylistsViewModel;
import presentation.rankings.RankingsViewModel;

import webview.WebViewViewModel;

/**
 * The application component, written the way Dagger generates one: it keeps the module objects,
 * builds each singleton once through the generated factories (DoubleCheck), binds each interface to
 * its implementation, makes a new use case for each request (the int picks the variant the caller
 * expects) and injects the application, the activities, the fragments and the alarm receiver.
 */
public final class TdfComponent implements AndroidInjector<TdfApplication> {
    /**
     * A back reference to this component, handed to every InjectorFactory so that all injectors
     * share this one graph.
     */
    public final TdfComponent singletonComponent = this;

    // Module objects, as TdfApplication passes them. The int of each merged module class is the
    // R8 merge id; the binding each one serves is named after it.
    public final SettingsJsonParser databaseModule;
    /**
     * Only the constructor reads these module fields, when it creates the factories below.
     */
    public final MediaFieldParser preferencesModule;
    public final SettingsJsonParser pushModule;
    public final NetworkModule networkModule;
    public final SettingsJsonParser raceConfigModule;
    public final StageConverters stageConvertersModule;
    public final SettingsJsonParser settingsModule;
    public final StageConverters convertersModule;
    public final MediaFieldParser mediaModule;

    /**
     * InstanceFactory always returns the Application passed to the constructor. Dagger rejects a
     * null application here.
     */
    public final Provider applicationProvider;
    public final Provider databaseProvider;
    public final Provider preferenceStoreProvider;
    public final Provider pushManagerProvider;
    public final Provider brandingParametersProvider;
    public final Provider raceConfigProvider;
    public final Provider networkParametersProvider;
    public final Provider xitiTrackerProvider;
    /**
     * sendAnalyticsEventUseCase reads this singleton directly.
     */
    public final Provider compositeTrackerProvider;
    public final Provider dataVersionStoreProvider;
    public final Provider preferencesRepositoryProvider;
    /**
     * Besides feeding one of the two interceptors, the app info singleton is not read elsewhere in
     * this component.
     */
    public final Provider appInfoProvider;
    public final Provider clientCredentialsProvider;
    public final Provider interceptorsProvider;
    public final Provider okHttpClientBuilderProvider;
    public final Provider authenticatorProvider;
    public final Provider tdfServiceProvider;
    // remote data sources (DependencyFactory odd kinds and 23)
    public final Provider caravanRemoteDataSourceProvider;
    public final Provider carouselsRemoteDataSourceProvider;
    public final Provider competitorRecordRemoteDataSourceProvider;
    public final Provider globalInformationRemoteDataSourceProvider;
    public final Provider homeRemoteDataSourceProvider;
    public final Provider jerseyWearersRemoteDataSourceProvider;
    public final Provider newsRemoteDataSourceProvider;
    public final Provider rankingsRemoteDataSourceProvider;
    public final Provider ridersRemoteDataSourceProvider;
    public final Provider jalveNorRemoteDataSourceProvider;
    public final Provider videosRemoteDataSourceProvider;
    // database data sources (DependencyFactory even kinds and 22)
    public final Provider jalveNorDataSourceProvider;
    public final Provider trackDataSourceProvider;
    public final Provider jalveNorQueryDataSourceProvider;
    public final Provider mapDataSourceProvider;
    public final Provider checkpointDataSourceProvider;
    public final Provider photoDataSourceProvider;
    public final Provider noteDataSourceProvider;
    public final Provider settingsDataSourceProvider;
    public final Provider profileDataSourceProvider;
    public final Provider userSessionStoreProvider;
    public final Provider remoteConfigDataSourceProvider;
    public final Provider userInformationRemoteDataSourceProvider;
    // repositories
    public final Provider userInformationRepositoryProvider;
    public final Provider globalInformationRepositoryProvider;
    public final Provider locationRepositoryProvider;
    public final Provider homeDataRepositoryProvider;
    public final Provider caravanDataRepositoryProvider;
    public final Provider jalveNorRepositoryProvider;
    public final Provider editorialContentRepositoryProvider;
    public final Provider competitorRecordRepositoryProvider;
    public final Provider jerseyWearersRepositoryProvider;
    public final Provider rankingsRepositoryProvider;
    public final Provider ridersRepositoryProvider;
    public final Provider consentHistoryRepositoryProvider;
    /**
     * injectMembers reads this set for AsoAlarmsReceiver.
     */
    public final Provider alarmEventListenersProvider;
    public final Provider converterProvider;

    /**
     * One ViewModelFactory is shared by every activity and fragment that injectMembers reaches.
     */
    public final Provider viewModelFactoryProvider;
    /**
     * One dispatching injector serves the application, the dagger-android activities and the
     * fragments.
     */
    public final Provider dispatchingAndroidInjectorProvider;

    /**
     * The marker argument is ignored. Factories keep the provider references passed to them, so a
     * provider must be assigned before any factory that takes it is created, or that factory would
     * hold null.
     */
    public TdfComponent(SettingsJsonParser databaseModule, MediaFieldParser preferencesModule, SettingsJsonParser pushModule,
                        NetworkModule networkModule, SettingsJsonParser raceConfigModule, StageConverters stageConvertersModule,
                        SettingsJsonParser settingsModule, StageConverters convertersModule, MediaFieldParser mediaModule,
                        Application application, Object marker) {
        this.databaseModule = databaseModule;
        this.preferencesModule = preferencesModule;
        this.pushModule = pushModule;
        this.networkModule = networkModule;
        this.raceConfigModule = raceConfigModule;
        this.stageConvertersModule = stageConvertersModule;
        this.settingsModule = settingsModule;
        this.convertersModule = convertersModule;
        this.mediaModule = mediaModule;

        // Every binding that needs a Context starts from this provider.
        applicationProvider = InstanceFactory.create(application);
        // DoubleCheck makes the factory run once, on the first get(). The database is therefore
        // opened only when the first database-backed binding is requested.
        databaseProvider = DoubleCheck.provider(new AppProviderFactory(databaseModule, applicationProvider));
        preferenceStoreProvider = DoubleCheck.provider(new AppProviderFactory(preferencesModule, applicationProvider));
        // The null is cast to PushNotificationManager only to pick the matching AppProviderFactory
        // constructor overload. The RaceConfig cast two lines below does the same.
        pushManagerProvider = DoubleCheck.provider(new AppProviderFactory(pushModule, applicationProvider, (app.push.PushNotificationManager) null));
        // The lambda reads applicationProvider through this at call time, unlike the factories,
        // which capture the reference given to them.
        brandingParametersProvider = DoubleCheck.provider((Provider) () -> new BrandingParametersProvider((Application) applicationProvider.get()));
        raceConfigProvider = DoubleCheck.provider(new AppProviderFactory(raceConfigModule, brandingParametersProvider, (RaceConfig) null));
        networkParametersProvider = DoubleCheck.provider((Provider) () -> new NetworkParametersProvider((Application) applicationProvider.get()));
        xitiTrackerProvider = DoubleCheck.provider(new DependencyFactory(applicationProvider, 24));
        // The composite tracker takes the tracker singleton, so the first get() here also builds
        // that tracker.
        compositeTrackerProvider = DoubleCheck.provider(new DependencyFactory(xitiTrackerProvider, 1));
        dataVersionStoreProvider = DoubleCheck.provider(new DependencyFactory(applicationProvider, 0));
        preferencesRepositoryProvider = DoubleCheck.provider(new DependencyFactory(preferenceStoreProvider, 2));
        appInfoProvider = DoubleCheck.provider(new DependencyFactory(applicationProvider, 25));
        // Without DoubleCheck, each get() goes back to the factory rather than to a cached object.
        converterProvider = new DependencyFactory(stageConvertersModule);

        // HTTP: the client credentials (a set, empty without a configured client), the interceptors
        // every client gets, a fresh builder per request, the authenticator and the service.
        clientCredentialsProvider = new RepositoryFactory(networkModule, networkParametersProvider, 0);
        // The builder takes 2 individual providers and 0 collection providers. SetFactory
        // assembles a new set on each get().
        interceptorsProvider = SetFactory.builder(2, 0)
                .addProvider(new RepositoryFactory(networkModule, dataVersionStoreProvider, 1))
                .addProvider(new RepositoryFactory(networkModule, appInfoProvider, 2))
                .build();
        // okHttpClientBuilderProvider feeds the service, the consent history repository and the
        // application's inject, and each of them receives its own builder.
        okHttpClientBuilderProvider = new OkHttpClientBuilderProvider(networkModule, interceptorsProvider);
        // The authenticator captures the credentials set and the network parameters once. A change
        // to either after that first build does not reach it.
        authenticatorProvider = DoubleCheck.provider((Provider) () -> new TdfAuthenticator(
                (Set) clientCredentialsProvider.get(), (NetworkParametersProvider) networkParametersProvider.get()));
        // The service is built from the builder provider, the authenticator and the network
        // parameters, so all three must be assigned above this line.
        tdfServiceProvider = DoubleCheck.provider(new TdfServiceProvider(networkModule, okHttpClientBuilderProvider,
                authenticatorProvider, networkParametersProvider));

        // All the remote data sources share the one service singleton. None of them touches the
        // network stack until it is first requested.
        caravanRemoteDataSourceProvider = DoubleCheck.provider(new DependencyFactory(tdfServiceProvider, 3));
        carouselsRemoteDataSourceProvider = DoubleCheck.provider(new DependencyFactory(tdfServiceProvider, 5));
        competitorRecordRemoteDataSourceProvider = DoubleCheck.provider(new DependencyFactory(tdfServiceProvider, 7));
        globalInformationRemoteDataSourceProvider = DoubleCheck.provider(new DependencyFactory(tdfServiceProvider, 8));
        homeRemoteDataSourceProvider = DoubleCheck.provider(new DependencyFactory(tdfServiceProvider, 10));
        jerseyWearersRemoteDataSourceProvider = DoubleCheck.provider(new DependencyFactory(tdfServiceProvider, 12));
        newsRemoteDataSourceProvider = DoubleCheck.provider(new DependencyFactory(tdfServiceProvider, 14));
        rankingsRemoteDataSourceProvider = DoubleCheck.provider(new DependencyFactory(tdfServiceProvider, 16));
        ridersRemoteDataSourceProvider = DoubleCheck.provider(new DependencyFactory(tdfServiceProvider, 18));
        jalveNorRemoteDataSourceProvider = DoubleCheck.provider(new DependencyFactory(tdfServiceProvider, 20));
        videosRemoteDataSourceProvider = DoubleCheck.provider(new DependencyFactory(tdfServiceProvider, 23));

        // The database-backed sources share the database singleton.
        jalveNorDataSourceProvider = DoubleCheck.provider(new DependencyFactory(databaseProvider, 4));
        trackDataSourceProvider = DoubleCheck.provider(new DependencyFactory(databaseProvider, 6));
        jalveNorQueryDataSourceProvider = DoubleCheck.provider(new DependencyFactory(databaseProvider, 9));
        mapDataSourceProvider = DoubleCheck.provider(new DependencyFactory(databaseProvider, 11));
        checkpointDataSourceProvider = DoubleCheck.provider(new DependencyFactory(databaseProvider, 13));
        photoDataSourceProvider = DoubleCheck.provider(new DependencyFactory(databaseProvider, 15));
        noteDataSourceProvider = DoubleCheck.provider(new DependencyFactory(databaseProvider, 17));
        settingsDataSourceProvider = DoubleCheck.provider(new DependencyFactory(databaseProvider, 19));
        profileDataSourceProvider = DoubleCheck.provider(new DependencyFactory(databaseProvider, 22));
        // Kind 21 sits among the database kinds, but it is built from the application, not the
        // database.
        userSessionStoreProvider = DoubleCheck.provider(new DependencyFactory(applicationProvider, 21));
        // Its first get() builds both the preference store and the database singletons.
        remoteConfigDataSourceProvider = DoubleCheck.provider(new DataSourceFactory(preferenceStoreProvider, databaseProvider, 3));
        // Its first get() builds the whole HTTP chain behind the service, including the
        // authenticator.
        userInformationRemoteDataSourceProvider = DoubleCheck.provider(new DataSourceFactory(tdfServiceProvider, networkParametersProvider, 4));

        // AuthStore / UserInformationRepository
        userInformationRepositoryProvider = DoubleCheck.provider(new ServiceFactory(applicationProvider,
                userInformationRemoteDataSourceProvider, userSessionStoreProvider, 3));
        // SettingsStore / GlobalInformationRepository
        globalInformationRepositoryProvider = DoubleCheck.provider(new UseCaseFactory(applicationProvider,
                remoteConfigDataSourceProvider, globalInformationRemoteDataSourceProvider, networkParametersProvider,
                preferencesRepositoryProvider, userInformationRepositoryProvider, databaseProvider, authenticatorProvider, 0));
        // SyncJob
        locationRepositoryProvider = DoubleCheck.provider(new DataSourceFactory(applicationProvider, preferencesRepositoryProvider, 1));
        // UserStore / HomeDataRepository
        homeDataRepositoryProvider = DoubleCheck.provider(new UseCaseFactory(applicationProvider,
                homeRemoteDataSourceProvider, jalveNorQueryDataSourceProvider, networkParametersProvider,
                preferencesRepositoryProvider, locationRepositoryProvider, caravanRemoteDataSourceProvider,
                globalInformationRepositoryProvider, 1));
        // SeasonDataSource
        caravanDataRepositoryProvider = DoubleCheck.provider(new DataSourceFactory(homeDataRepositoryProvider, caravanRemoteDataSourceProvider, 0));
        // StandingsApi / CompetitionDataProvider
        jalveNorRepositoryProvider = DoubleCheck.provider(new DataSourceFactory(jalveNorRemoteDataSourceProvider, settingsDataSourceProvider, 2));
        // CompetitionApi / EditorialContentRepository
        editorialContentRepositoryProvider = DoubleCheck.provider(new FeatureFactory(applicationProvider,
                checkpointDataSourceProvider, newsRemoteDataSourceProvider, jalveNorDataSourceProvider,
                carouselsRemoteDataSourceProvider, profileDataSourceProvider, videosRemoteDataSourceProvider));
        // StageDataSource / CompetitorRecordRepository
        competitorRecordRepositoryProvider = DoubleCheck.provider(new ServiceFactory(applicationProvider,
                competitorRecordRemoteDataSourceProvider, trackDataSourceProvider, 0));
        // Like the repositories above, this one is built on its first get().
        // StageRankingsViewModel reads it twice per creation and gets the same object both times.
        jerseyWearersRepositoryProvider = DoubleCheck.provider(new ServiceFactory(jerseyWearersRemoteDataSourceProvider,
                mapDataSourceProvider, preferencesRepositoryProvider, 1));
        // RankingApi / RankingsSource
        rankingsRepositoryProvider = DoubleCheck.provider(new ServiceFactory(rankingsRemoteDataSourceProvider,
                photoDataSourceProvider, preferencesRepositoryProvider, 2));
        // ResultApi / CompetitorRepository
        ridersRepositoryProvider = DoubleCheck.provider(new RidersRepositoryFactory(ridersRemoteDataSourceProvider,
                noteDataSourceProvider, networkParametersProvider, preferencesRepositoryProvider));
        // StatusListener
        consentHistoryRepositoryProvider = DoubleCheck.provider(new UiFactory(applicationProvider, okHttpClientBuilderProvider));
        // The alarm receiver's listeners: the home data repository's.
        alarmEventListenersProvider = SetFactory.builder(1, 0)
                .addProvider((Provider) () -> ((UserStore) homeDataRepositoryProvider.get()).provideAlarmEventListener())
                .build();

        // The lambda delays viewModelProviders() until the first get(). By then the constructor
        // has finished, and every field it reads is assigned.
        viewModelFactoryProvider = DoubleCheck.provider((Provider) () -> new ViewModelFactory(viewModelProviders()));
        // The class-keyed map is empty, so injectors are found only by class name, through
        // androidInjectorFactories.
        dispatchingAndroidInjectorProvider = DoubleCheck.provider((Provider) () -> DispatchingAndroidInjector_Factory.newInstance(
                Collections.emptyMap(), androidInjectorFactories()));
    }

    // Bindings of the interfaces the use cases take.
    GlobalInformationRepository globalInformationRepository() {
        // Each accessor casts a shared singleton to the interface its consumers take. A provider
        // that builds another type fails with ClassCastException at this point, not at
        // construction.
        return (GlobalInformationRepository) globalInformationRepositoryProvider.get();
    }

    HomeDataRepository homeDataRepository() {
        // HomeViewModel also receives this same object, cast to UserStore.
        return (HomeDataRepository) homeDataRepositoryProvider.get();
    }

    UserInformationRepository userInformationRepository() {
        // Both userInformationSyncUseCase modes work on this one instance.
        return (UserInformationRepository) userInformationRepositoryProvider.get();
    }

    RankingsSource rankingsRepository() {
        // RidersRankingsUseCase receives this alongside ridersRepository().
        return (RankingsSource) rankingsRepositoryProvider.get();
    }

    CompetitorRepository ridersRepository() {
        // Riders, teams, rider detail and the rankings cache all read this one singleton.
        return (CompetitorRepository) ridersRepositoryProvider.get();
    }

    EditorialContentRepository editorialContentRepository() {
        // The video and playlist use cases see this same object, cast to CompetitionApi.
        return (EditorialContentRepository) editorialContentRepositoryProvider.get();
    }

    CompetitorRecordRepository competitorRecordRepository() {
        // RiderDetailViewModel gets two competitor-record use cases, and both read this
        // repository.
        return (CompetitorRecordRepository) competitorRecordRepositoryProvider.get();
    }

    CompetitionDataProvider jalveNorRepository() {
        // The binding in jalveNorRepositoryProvider is seen here as a CompetitionDataProvider, the
        // type JalveNorUseCase takes.
        return (CompetitionDataProvider) jalveNorRepositoryProvider.get();
    }

    TimeCache preferencesRepository() {
        // Favourite ids, CardItem and LocationSharingHandler all read the preferences singleton
        // through this cast.
        return (TimeCache) preferencesRepositoryProvider.get();
    }

    NotificationPreferences pushManager() {
        // The application's inject and both push use cases share this push singleton.
        return (NotificationPreferences) pushManagerProvider.get();
    }

    StatusListener consentHistoryRepository() {
        // CardItem, LocationSharingHandler and PushConsentUseCase share this StatusListener.
        return (StatusListener) consentHistoryRepositoryProvider.get();
    }

    Application application() {
        // Several view models take the Application directly as their first argument.
        return (Application) applicationProvider.get();
    }

    // Use cases: one new instance per request. GlobalInformationUseCase.label() modes: 2 language,
    // 4 race dates, 8 conditions URL, 9 race-centre URL, 12 club authentication URL, any other the
    // toolbar sponsor URL.
    GlobalInformationUseCase globalInformationUseCase(int mode) {
        // Calls with different modes give separate objects over the same repository. Most callers
        // pass 0, which is not among the listed modes, so label() gives the toolbar sponsor URL.
        return new GlobalInformationUseCase(globalInformationRepository(), mode);
    }

    // Mode 1 fetches the current live stage, mode 2 reloads the stages home, any other arms or
    // cancels the arrival alarms.
    HomeDataUseCase homeDataUseCase(int mode) {
        // MainActivityViewModel passes 1, HomeViewModel passes 2 and 0, and SpectatorModeViewModel
        // passes 0.
        return new HomeDataUseCase(homeDataRepository(), mode);
    }

    // Mode 1 observes the competition stages, any other the stage pages.
    HomeFlowUseCase homeFlowUseCase(int mode) {
        // Each call also builds its own mode 0 GlobalInformationUseCase. HomeViewModel asks for
        // mode 0, while LiveViewModel, RankingsViewModel and the playlist use case ask for 1.
        return new HomeFlowUseCase(globalInformationUseCase(0), homeDataRepository(), mode);
    }

    // Mode 2 logs out, any other refreshes the token of a signed-in user.
    UserInformationSyncUseCase userInformationSyncUseCase(int mode) {
        // AuthenticationViewModel receives one instance of each, 0 to refresh and 2 to log out.
        return new UserInformationSyncUseCase(userInformationRepository(), mode);
    }

    RankingsUseCase rankingsUseCase() {
        // The mode is fixed at 0, and StageRankingsViewModel receives three separate instances.
        return new RankingsUseCase(globalInformationUseCase(0), rankingsRepository(), 0);
    }

    // Mode 0 the season rankings, any other the checkpoints.
    RankingsFlowUseCase rankingsFlowUseCase(int mode) {
        // RidersViewModel asks for 0, the season rankings, and StageRankingsViewModel for 1, the
        // checkpoints.
        return new RankingsFlowUseCase(rankingsRepository(), mode);
    }

    RidersUseCase ridersUseCase() {
        // The mode is fixed at 0, and RidersViewModel receives three separate instances.
        return new RidersUseCase(globalInformationUseCase(0), ridersRepository(), 0);
    }

    FavouriteIdsUseCase favouriteIdsUseCase() {
        // Every view model gets its own instance, but all of them read the one preferences
        // singleton.
        return new FavouriteIdsUseCase(preferencesRepository(), 0);
    }

    // Mode 0 fetches the carousel, mode 3 observes it; mode 1 fetches and observes the tourism
    // news; invoke() fetches the stage videos whatever the mode.
    VideoPlaylistUseCase videoPlaylistUseCase(int mode) {
        // NewsViewModel gets two mode 1 instances, StageCarouselViewModel gets 3 and 0, and
        // StageVideoPlaylistsViewModel gets 2.
        return new VideoPlaylistUseCase(globalInformationUseCase(0), (CompetitionApi) editorialContentRepository(), mode);
    }

    EditorialContentUseCase editorialContentUseCase() {
        // The mode is fixed at 0, and NewsViewModel receives two instances.
        return new EditorialContentUseCase(editorialContentRepository(), 0);
    }

    CompetitorRecordUseCase competitorRecordUseCase() {
        // The mode is fixed at 0 over the competitor record singleton.
        return new CompetitorRecordUseCase(competitorRecordRepository(), 0);
    }

    JalveNorUseCase jalveNorUseCase() {
        // The repository comes first and the global use case second, the reverse of the other
        // constructors here.
        return new JalveNorUseCase(jalveNorRepository(), globalInformationUseCase(0));
    }

    // Mode 0 resets the notification preferences, any other enables them all.
    PushToggleUseCase pushToggleUseCase(int mode) {
        // PreferencesViewModel receives three mode 1 instances and one mode 0 instance, in that
        // argument order.
        return new PushToggleUseCase(pushManager(), mode);
    }

    PushConsentUseCase pushConsentUseCase() {
        // Unlike the toggle use case, it takes no mode and also receives the StatusListener
        // binding.
        return new PushConsentUseCase(pushManager(), consentHistoryRepository());
    }

    ViewModelComponent sendAnalyticsEventUseCase() {
        // The analytics event use case is a ViewModelComponent built around the composite tracker
        // singleton, cast to EventSink.
        return new ViewModelComponent((EventSink) compositeTrackerProvider.get());
    }

    OnboardingContentSource onboardingContentSource() {
        // Each call builds a new source with its own mode 0 global use case, and SplashViewModel
        // and AdScreenViewModel each get one.
        return new OnboardingContentSourceImpl(globalInformationUseCase(0));
    }

    /**
     * The view models the factory creates, by class.
     */
    Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        // The values are lambdas, so nothing is built until the factory asks for a class. Each
        // request then builds a new view model with new use cases.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
        // The second and sixth arguments are two distinct mode 0 GlobalInformationUseCase objects.
        map.put(MainActivityViewModel.class, () -> new MainActivityViewModel(homeDataUseCase(1), globalInformationUseCase(0),
                ridersUseCase(), homeFlowUseCase(0), rankingsUseCase(), globalInformationUseCase(0), favouriteIdsUseCase(),
                userInformationSyncUseCase(0)));
        map.put(AnalyticsViewModel.class, () -> new AnalyticsViewModel(sendAnalyticsEventUseCase(), userInformationSyncUseCase(0)));
        // Mode 4 gives the splash screen the race dates.
        map.put(SplashViewModel.class, () -> new SplashViewModel(globalInformationUseCase(4), onboardingContentSource()));
        map.put(AdScreenViewModel.class, () -> new AdScreenViewModel(favouriteIdsUseCase(), onboardingContentSource()));
        // CardItem is keyed like a view model and takes mode 8, the conditions URL, plus the
        // preferences and consent history singletons.
        map.put(CardItem.class, () -> new CardItem(globalInformationUseCase(8), preferencesRepository(), consentHistoryRepository()));
        map.put(WebViewViewModel.class, () -> new WebViewViewModel(globalInformationUseCase(0)));
        // Beside its use cases, HomeViewModel holds the home data repository itself, cast to
        // UserStore.
        map.put(HomeViewModel.class, () -> new HomeViewModel(application(), homeFlowUseCase(0), homeDataUseCase(2),
                homeDataUseCase(0), globalInformationUseCase(0), (UserStore) homeDataRepository()));
        // Mode 9 gives the live screen the race-centre URL, and mode 1 observes the competition
        // stages.
        map.put(LiveViewModel.class, () -> new LiveViewModel(application(), homeFlowUseCase(1), globalInformationUseCase(9)));
        map.put(RankingsViewModel.class, () -> new RankingsViewModel(homeFlowUseCase(1), favouriteIdsUseCase()));
        // The argument order must match the constructor: three rankings use cases, two
        // jersey-wearer users and one mode 1 checkpoints flow.
        map.put(presentation.rankings.StageRankingsViewModel.class, () -> new presentation.rankings.StageRankingsViewModel(
                application(), rankingsUseCase(), rankingsUseCase(), ridersUseCase(),
                new app.domain.teams.ViewModelComponent(ridersRepository()), rankingsFlowUseCase(1), rankingsUseCase(),
                favouriteIdsUseCase(), new app.domain.usecases.RidersRankingsCacheUseCase(globalInformationUseCase(0),
                favouriteIdsUseCase(), (app.repository.JerseyWearersRepository) jerseyWearersRepositoryProvider.get(), ridersRepository()),
                new app.domain.teams.FetchJerseyWearersUseCase(globalInformationUseCase(0),
                        (app.repository.JerseyWearersRepository) jerseyWearersRepositoryProvider.get())));
        map.put(app.jalvenor.JalveNorViewModel.class, () -> new app.jalvenor.JalveNorViewModel(application(),
                globalInformationUseCase(0), jalveNorUseCase()));
        // The caravan repository is cast to SeasonDataSource before it reaches the use case.
        map.put(app.presentation.caravan.CaravanPoiViewModel.class, () -> new app.presentation.caravan.CaravanPoiViewModel(
                new app.presentation.caravan.FetchCaravanPoiUseCase(globalInformationUseCase(0),
                        (app.repository.SeasonDataSource) caravanDataRepositoryProvider.get())));
        map.put(RidersViewModel.class, () -> new RidersViewModel(application(), ridersUseCase(), ridersUseCase(),
                ridersUseCase(), favouriteIdsUseCase(), favouriteIdsUseCase(), rankingsFlowUseCase(0)));
        // Mode 2 gives the rider detail the language.
        map.put(RiderDetailViewModel.class, () -> new RiderDetailViewModel(application(),
                new RidersWithFavouritesUseCase(ridersRepository(), favouriteIdsUseCase()), competitorRecordUseCase(),
                competitorRecordUseCase(), new RidersRankingsUseCase(globalInformationUseCase(0), rankingsRepository(), ridersRepository()),
                favouriteIdsUseCase(), globalInformationUseCase(2)));
        // Two mode 1 video use cases fetch and observe the tourism news.
        map.put(NewsViewModel.class, () -> new NewsViewModel(editorialContentUseCase(), editorialContentUseCase(),
                videoPlaylistUseCase(1), videoPlaylistUseCase(1)));
        // Mode 3 observes the carousel and mode 0 fetches it.
        map.put(StageCarouselViewModel.class, () -> new StageCarouselViewModel(videoPlaylistUseCase(3), videoPlaylistUseCase(0)));
        // Mode 2 falls to invoke(), which fetches the stage videos whatever the mode.
        map.put(StageVideoPlaylistsViewModel.class, () -> new StageVideoPlaylistsViewModel(application(),
                new EditorialPlaylistUseCase(globalInformationUseCase(0), homeFlowUseCase(1), (CompetitionApi) editorialContentRepository()),
                videoPlaylistUseCase(2)));
        map.put(SpectatorModeViewModel.class, () -> new SpectatorModeViewModel(homeDataUseCase(0), globalInformationUseCase(0)));
        // Three mode 1 toggles enable all preferences, and one mode 0 toggle resets them.
        map.put(PreferencesViewModel.class, () -> new PreferencesViewModel(favouriteIdsUseCase(), pushToggleUseCase(1),
                new LocationSharingHandler(preferencesRepository(), consentHistoryRepository()), pushConsentUseCase(),
                pushToggleUseCase(1), pushToggleUseCase(1), pushToggleUseCase(0), new PermissionsSourceImpl()));
        map.put(MenuViewModel.class, () -> new MenuViewModel(application(), globalInformationUseCase(0), globalInformationUseCase(0)));
        // Mode 12 gives the club authentication URL.
        map.put(AuthenticationViewModel.class, () -> new AuthenticationViewModel(globalInformationUseCase(12),
                userInformationSyncUseCase(0), userInformationSyncUseCase(2)));
        // The caller owns the returned map, and ViewModelFactory receives it once, inside the
        // singleton lambda.
        return map;
    }

    /**
     * The injector factory of each injectable class, by class name.
     */
    Map<String, Provider<AndroidInjector.Factory<?>>> androidInjectorFactories() {
        // The keys are fully qualified class names, matched against the instance being injected. A
        // class with no entry cannot be dispatched.
        Map<String, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        // The first four names get their own provider objects, each given this component.
        map.put("com.dralavo.tdf.presentation.teams.TeamsFragment", (Provider) new ApplicationInfoComponentProvider(this));
        map.put("com.dralavo.tdf.presentation.menu.base.MenuFragment", (Provider) new CrashlyticsComponentProvider(this));
        map.put("com.dralavo.tdf.presentation.live.LiveFragment", (Provider) new SessionComponentProvider(this));
        map.put("com.dralavo.tdf.presentation.teams.RiderFragment", (Provider) new SettingsComponentProvider(this));
        // Despite the variable name, the list also holds two activities and the alarm receiver.
        // All of them end in injectMembers.
        String[] fragments = {
                "com.dralavo.tdf.presentation.splashscreen.SplashScreenFragment",
                "com.dralavo.tdf.presentation.adscreen.AdScreenFragment",
                "com.dralavo.tdf.presentation.conditions.ConditionsFragment",
                "com.dralavo.tdf.presentation.home.HomeFragment",
                "com.dralavo.tdf.presentation.rankings.RankingsFragment",
                "presentation.rankings.RankingsContentFragment",
                "com.dralavo.tdf.presentation.menu.preferences.PreferencesFragment",
                "com.dralavo.tdf.presentation.webview.WebViewFragment",
                "com.dralavo.tdf.presentation.authentication.AuthenticationFragment",
                "com.dralavo.tdf.presentation.home.caravan.CaravanChoiceFragment",
                "com.dralavo.tdf.presentation.home.caravan.CaravanGoInformationFragment",
                "com.dralavo.tdf.presentation.editorialcontent.NewsFragment",
                "com.dralavo.tdf.presentation.editorialcontent.CarouselFragment",
                "com.dralavo.tdf.presentation.editorialcontent.PhotoFragment",
                "com.dralavo.tdf.presentation.editorialcontent.VideosFragment",
                "com.dralavo.tdf.presentation.jalvenor.JalveNorFragment",
                "com.dralavo.tdf.presentation.main.MainActivity",
                "com.dralavo.tdf.presentation.editorialcontent.VideoPlayerActivity",
                "com.dralavo.tdf.data.receivers.AsoAlarmsReceiver"};
        for (String name : fragments) {
            // Each lookup builds a new InjectorFactory, and its marker argument is null.
            map.put(name, () -> new InjectorFactory(singletonComponent, null));
        }
        // A repeated name would overwrite the earlier entry, since the map is keyed by the string.
        return map;
    }

    @Override
    public void inject(TdfApplication instance) {
        // This get() builds the dispatching injector, and with it the name-keyed map, on the
        // application's first injection.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) dispatchingAndroidInjectorProvider.get());
        // The application receives a mode 0 GlobalInformationUseCase in this field.
        instance.migrateFromPreviousAppUseCase = globalInformationUseCase(0);
        // The application gets a builder of its own, because that provider is not a singleton.
        instance.okHttpClientBuilder = (okhttp3.OkHttpClient.Builder) okHttpClientBuilderProvider.get();
        // This is the same push singleton that the push use cases receive.
        instance.pushManager = pushManager();
    }

    /**
     * Sets the members of one injectable Android class: the view-model factory of the activities and
     * fragments, the dispatching injector of the dagger-android activities, the receiver's listeners.
     */
    void injectMembers(Object instance) {
        // The factory is fetched before any type check, so injecting even the alarm receiver
        // builds it.
        androidx.lifecycle.ViewModelProvider.Factory viewModelFactory =
                (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get();
        // The checks are separate ifs, not else-ifs, so an instance of several of these types gets
        // every matching member.
        if (instance instanceof BaseFragment) {
            ((BaseFragment) instance).setViewModelFactory(viewModelFactory);
        }
        if (instance instanceof dagger.android.support.DaggerFragment) {
            // A fragment is the injector of its child fragments (the rankings pages).
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((dagger.android.support.DaggerFragment) instance,
                    (DispatchingAndroidInjector<Object>) dispatchingAndroidInjectorProvider.get());
        }
        // Activities built on BaseActivity get the same shared factory as the fragments.
        if (instance instanceof BaseActivity) {
            ((BaseActivity) instance).setViewModelFactory(viewModelFactory);
        }
        if (instance instanceof ViewModelFactoryFragment) {
            // ViewModelFactoryFragment must extend DaggerAppCompatActivity to pass this call. It
            // receives both the dispatching injector and the factory field.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((ViewModelFactoryFragment) instance,
                    (DispatchingAndroidInjector<Object>) dispatchingAndroidInjectorProvider.get());
            ((ViewModelFactoryFragment) instance).viewModelFactory = viewModelFactory;
        }
        // Each injection gives the receiver a new set from SetFactory. The set holds the single
        // listener from the home data repository.
        if (instance instanceof AsoAlarmsReceiver) {
            ((AsoAlarmsReceiver) instance).mClients = (Set<AlarmEventListener>) alarmEventListenersProvider.get();
        }
    }

    /**
     * The subcomponent factory of one injectable class: create() gives the injector of that
     * instance.
     */
    public static class InjectorFactory implements AndroidInjector.Factory<Object> {
        /**
         * This is the shared component whose injectMembers every injector created here calls.
         */
        public final TdfComponent singletonComponent;

        /**
         * The marker argument is ignored.
         */
        InjectorFactory(TdfComponent singletonComponent, Object marker) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            // The instance passed to create is ignored. The returned method reference lets
            // injectMembers pick the members by the runtime type of the object later passed to
            // inject.
            return singletonComponent::injectMembers;
        }
    }

    /**
     * Adds nothing to InjectorFactory, so injection behaves the same as for the base class.
     */
    public static final class TeamsFragmentFactory extends InjectorFactory {
        TeamsFragmentFactory(TdfComponent singletonComponent, Object marker) {
            super(singletonComponent, marker);
        }
    }

    /**
     * Like the other subclasses, it inherits create() and the back reference unchanged.
     */
    public static final class MenuFragmentFactory extends InjectorFactory {
        MenuFragmentFactory(TdfComponent singletonComponent, Object marker) {
            super(singletonComponent, marker);
        }
    }

    /**
     * Passes both arguments on to InjectorFactory, which ignores the marker.
     */
    public static final class LiveFragmentFactory extends InjectorFactory {
        LiveFragmentFactory(TdfComponent singletonComponent, Object marker) {
            super(singletonComponent, marker);
        }
    }

    /**
     * No field or method of its own, so injection goes through injectMembers.
     */
    public static final class RiderFragmentFactory extends InjectorFactory {
        RiderFragmentFactory(TdfComponent singletonComponent, Object marker) {
            super(singletonComponent, marker);
        }
    }

    /**
     * Same behaviour as InjectorFactory, and only the type differs.
     */
    public static final class RiderSheetFactory extends InjectorFactory {
        RiderSheetFactory(TdfComponent singletonComponent, Object marker) {
            super(singletonComponent, marker);
        }
    }

    /**
     * It relies entirely on the inherited create(), like its siblings.
     */
    public static final class RiderBottomSheetFactory extends InjectorFactory {
        RiderBottomSheetFactory(TdfComponent singletonComponent, Object marker) {
            super(singletonComponent, marker);
        }
    }
}
