/*
 * Supplies a new TdfComponent.MenuFragmentFactory on each get(), built from the held component's
 * singletonComponent with null as the second argument.
 */
package app.common;

public class CrashlyticsComponentProvider implements javax.inject.Provider<Object> {

    public final TdfComponent componentModule;

    public CrashlyticsComponentProvider(TdfComponent module) {
        this.componentModule = module;
    }

    @Override
    public Object get() {
        return new TdfComponent.MenuFragmentFactory(componentModule.singletonComponent, null);
    }
}
