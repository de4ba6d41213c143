package app.advertising;

import android.content.Context;
import android.os.AsyncTask;

public final class AdvertisingIdTask extends AsyncTask {
    public final Context context;
    public final AdvertisingIdCallback callback;

    @Override
    public Object doInBackground(Object[] voids) {
        j6.a_2.a_3 info;
        try {
            // Runs on the worker thread. Any exception is logged and becomes a null result.
            info = j6.a_2.getAdvertisingIdInfo(context);
        } catch (Exception ex) {
            uc.a_2.c(ex);
            info = null;
        }
        return info;
    }

    @Override
    public void onPostExecute(Object o) {
        j6.a_2.a_3 info = (j6.a_2.a_3) o;
        super.onPostExecute(info);

        // AsyncTask calls this on the main thread, so the callback may receive null.
        callback.onResult(info);
    }

    public AdvertisingIdTask(Context context, AdvertisingIdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public interface AdvertisingIdCallback {
        void onResult(j6.a_2.a_3 info);
    }
}
