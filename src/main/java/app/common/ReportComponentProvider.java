/*
 * Supplies a new TdfComponent.RiderSheetFactory on each get(), built from the held component's
 * singletonComponent with null as the second argument.
 */
package app.common;

public class ReportComponentProvider implements javax.inject.Provider<Object> {

    public final TdfComponent componentModule;

    public ReportComponentProvider(TdfComponent module) {
        this.componentModule = module;
    }

    @Override
    public Object get() {
        return new TdfComponent.RiderSheetFactory(componentModule.singletonComponent, null);
    }
}
