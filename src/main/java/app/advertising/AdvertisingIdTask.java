/*
 * Fetches the Google advertising ID info off the main thread and passes it to a callback in
 * onPostExecute, which AsyncTask runs on the UI thread. A failed lookup is logged and delivered as
 * null, so the callback must handle a null Info.
 */
package app.advertising;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import logging.Logger;

public final class AdvertisingIdTask extends AsyncTask {
    public final Context context;
    public final AdvertisingIdCallback callback;

    @Override
    public Object doInBackground(Object[] voids) {
        AdvertisingIdClient.Info info;
        try {
            info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception ex) {
            Logger.e(ex);
            info = null;
        }
        return info;
    }

    @Override
    public void onPostExecute(Object o) {
        // The cast holds because doInBackground returns only an Info or null.
        AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) o;
        super.onPostExecute(info);

        callback.onResult(info);
    }

    public AdvertisingIdTask(Context context, AdvertisingIdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public interface AdvertisingIdCallback {
        void onResult(AdvertisingIdClient.Info info);
    }
}
