// Stand-in for the AT Internet tracker's screen history (com.atinternet:Tracker, not served by any
// registry), under the app's renamed package: the name of the last screen sent.
package app.tracking;

public final class ScreenHistory {
    public static String lastScreen;

    private ScreenHistory() {
    }
}
