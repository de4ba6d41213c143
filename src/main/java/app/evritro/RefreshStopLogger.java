package app.evritro;

import gb.l_2;
import hb.j_2;
import va.s_2;

public final class RefreshStopLogger extends j_2 implements l_2 {
    public static final RefreshStopLogger instance = new RefreshStopLogger();

    @Override
    public Object l(Object o) {
        // The Throwable is not logged; only the fixed message below is.
        Throwable throwable = (Throwable) o;
        uc.a_2.d("Periodic data refresh stopped");
        return s_2.a;
    }

    public RefreshStopLogger() {
        super(1);
    }
}
