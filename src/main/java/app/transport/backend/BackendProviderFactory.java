/*
 * One provider class serves two products, chosen by variant. Variant 0 builds an EventStore from a
 * context and two decorators, and any other value builds a SchemaHelper from a context, a name and
 * a version. The three stored providers are resolved again on every get(), so each call yields a
 * new object.
 */
package app.transport.backend;

import android.content.Context;

import decoration.Decorator;

import inject.Provider;

import storage.SchemaHelper;

public final class BackendProviderFactory implements Provider {
    /**
     * Fixed at construction and switched on in get(), so a value such as 1 or 7 takes the
     * SchemaHelper branch.
     */
    public final int variant;
    public final Provider<Context> contextProvider;
    public final Provider<Decorator> lockDecoratorProvider;
    public final Provider<Decorator> syncDecoratorProvider;

    public BackendProviderFactory(Provider contextProvider, Provider lockDecoratorProvider, Provider syncDecoratorProvider, int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.contextProvider = contextProvider;
            this.lockDecoratorProvider = lockDecoratorProvider;
            this.syncDecoratorProvider = syncDecoratorProvider;
            return;
        }
        this.contextProvider = contextProvider;
        this.lockDecoratorProvider = lockDecoratorProvider;
        this.syncDecoratorProvider = syncDecoratorProvider;
    }

    @Override
    public Object get() {
        switch (variant) {
            case 0:
                {
                    Context context = this.contextProvider.get();
                    Decorator lockDecorator = this.lockDecoratorProvider.get();
                    Decorator syncDecorator = this.syncDecoratorProvider.get();
                    return new EventStore(context, lockDecorator, syncDecorator);
                }
            default:
                {
                    // In this variant the providers supply a name and a version instead of decorators
                    Context context = this.contextProvider.get();
                    // If the provider returns anything but a String, this cast fails with
                    // ClassCastException.
                    String name = (String) (Object) this.lockDecoratorProvider.get();
                    // Unboxing to int throws NullPointerException if the provider returns null.
                    int version = (Integer) (Object) this.syncDecoratorProvider.get();
                    return new SchemaHelper(context, name, version);
                }
        }
    }
}
