/*
 * Supplies a new TdfComponent.RiderBottomSheetFactory on each get(), built from the held
 * component's singletonComponent with null as the second argument.
 */
package app.common;

public class ComponentProvider implements javax.inject.Provider<Object> {

    public final TdfComponent componentModule;

    public ComponentProvider(TdfComponent module) {
        this.componentModule = module;
    }

    @Override
    public Object get() {
        return new TdfComponent.RiderBottomSheetFactory(componentModule.singletonComponent, null);
    }
}
