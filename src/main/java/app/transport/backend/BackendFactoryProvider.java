/*
 * Supplies a new BackendRegistry on every get(), built from the Context and EventStore that the
 * two stored providers return at that moment, so each call resolves both providers again.
 */
package app.transport.backend;

import android.content.Context;

import inject.Provider;

public final class BackendFactoryProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<EventStore> eventStoreProvider;

    public BackendFactoryProvider(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
    }

    @Override
    public Object get() {
        return new BackendRegistry(this.contextProvider.get(), this.eventStoreProvider.get());
    }
}
