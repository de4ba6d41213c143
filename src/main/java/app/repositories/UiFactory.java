/*
 * Creates a new OneTrustConsentHistoryRepositoryImpl on every get() call. It passes the Context
 * and OkHttpClient.Builder that its two providers give at that moment. Nothing is cached here.
 */
package app.repositories;

import android.content.Context;

import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class UiFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<OkHttpClient.Builder> factoryProvider;

    public UiFactory(Provider<Context> contextProvider, Provider<OkHttpClient.Builder> factoryProvider) {
        this.contextProvider = contextProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        OneTrustConsentHistoryRepositoryImpl oneTrustConsentHistoryRepositoryImpl = new OneTrustConsentHistoryRepositoryImpl(this.contextProvider.get(), this.factoryProvider.get());
        return oneTrustConsentHistoryRepositoryImpl;
    }
}
