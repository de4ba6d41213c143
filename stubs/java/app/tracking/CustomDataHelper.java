// Stand-in for the AT Internet tracker's CustomObjects helper (com.atinternet:Tracker, not served
// by any registry), under the app's renamed package.
package app.tracking;

import app.helpers.Helper;

public class CustomDataHelper extends Helper {
    public CustomDataHelper(XitiClient owner) {
        super(owner);
    }
}
