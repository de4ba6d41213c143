/*
 * Holds one static, writable default component. It stays null until some code assigns it.
 */
package bindingsupport;

/** The default data-binding component; the app sets none. */
public final class BindingDefaults {
    public static BindingComponent defaultComponent;

    private BindingDefaults() {
    }
}
