/*
 * Holds one int, moduleId, which is set once in the constructor and then only read; the class has
 * no behaviour of its own.
 */
package modules;

/**
 * Module object that TdfApplication passes to its component. The int is the id of the module the
 * R8 build merged into this class; it selects nothing at run time. The component hands it to
 * DependencyFactory, which builds app.common.j0_2 from it.
 */
public final class StageConverters {
    public final int moduleId;

    public StageConverters(int moduleId) {
        this.moduleId = moduleId;
    }
}
