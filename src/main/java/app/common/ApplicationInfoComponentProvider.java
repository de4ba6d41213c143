/*
 * Supplies a new TdfComponent.TeamsFragmentFactory on each get(), built from the held component's
 * singletonComponent with null as the second argument.
 */
package app.common;

public class ApplicationInfoComponentProvider implements javax.inject.Provider<Object> {

    public final TdfComponent componentModule;

    public ApplicationInfoComponentProvider(TdfComponent module) {
        this.componentModule = module;
    }

    @Override
    public Object get() {
        return new TdfComponent.TeamsFragmentFactory(componentModule.singletonComponent, null);
    }
}
