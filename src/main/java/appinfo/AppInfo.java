/*
 * Answers the Described queries from the package manager for the running application. label is the
 * package name, subtitle the application label, description the version name and rank the version
 * code.
 */
package appinfo;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.result.Described;

/**
 * The application's identity as the app-info interceptor sends it: package name (label), name
 * (subtitle), version name (description) and version code (rank), read from the package manager.
 */
public final class AppInfo implements Described {
    public final Application application;

    public AppInfo(Application application) {
        this.application = application;
    }

    /**
     * Looked up again on every call, not cached. A package the manager cannot find gives null,
     * which description turns into null and rank into 0.
     */
    private PackageInfo packageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException exception) {
            return null;
        }
    }

    @Override
    public String label() {
        return application.getPackageName();
    }

    @Override
    public String subtitle() {
        // String.valueOf turns the label CharSequence into a String.
        return String.valueOf(application.getApplicationInfo().loadLabel(application.getPackageManager()));
    }

    @Override
    public String description() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionName : null;
    }

    @Override
    public int rank() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionCode : 0;
    }
}
