package app.common;

public class SessionComponentProvider implements javax.inject.Provider<Object> {

    public final TdfComponent componentModule;

    /**
     * Each get() builds a new LiveFragmentFactory over the singleton component.
     */
    public SessionComponentProvider(TdfComponent module) {
        this.componentModule = module;
    }

    @Override
    public Object get() {
        return new TdfComponent.LiveFragmentFactory(componentModule.singletonComponent, null);
    }
}
