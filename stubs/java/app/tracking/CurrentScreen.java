// Stand-in for the AT Internet tracker's current-screen state (com.atinternet:Tracker, not served
// by any registry), under the app's renamed package: the last screen sent and its level 2.
package app.tracking;

public final class CurrentScreen {
    public static String name;
    public static String level2;

    private CurrentScreen() {
    }
}
