// Stand-in for the AT Internet tracker's helper base class (com.atinternet:Tracker, not served by
// any registry), under the app's renamed package: a helper belongs to one tracker, its owner.
package app.helpers;

public class Helper {
    public final Object owner;

    public Helper(Object owner) {
        this.owner = owner;
    }
}
