package app.common;

public class SettingsComponentProvider implements javax.inject.Provider<Object> {

    public final TdfComponent componentModule;

    /**
     * Each get() builds a new RiderFragmentFactory over the singleton component.
     */
    public SettingsComponentProvider(TdfComponent module) {
        this.componentModule = module;
    }

    @Override
    public Object get() {
        return new TdfComponent.RiderFragmentFactory(componentModule.singletonComponent, null);
    }
}
