// Stand-in for com.batch.android.Config of the Batch push SDK (not served by any registry):
// holds the API key the app configures Batch with.
package com.batch.android;

public final class Config {
    private final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
