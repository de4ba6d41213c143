/*
 * Gives readable static names to nine accessors of a q_2 component. Each method calls exactly one
 * method on the passed component and returns its result unchanged, with no caching or checks of
 * its own.
 */
package app.batch.accessors;

import androidx.annotation.NonNull;

import com.batch.android.q0.c.a_2;
import com.batch.android.q0.c.b_2;
import com.batch.android.q0.c.c_2;
import com.batch.android.q0.c.e_2;
import com.batch.android.q0.c.q_2;
import com.batch.android.q0.c.r_2;
import com.batch.android.q0.c.s_2;
import com.batch.android.q0.c.t_2;
import com.batch.android.q0.c.v_2;
import com.batch.android.q0.c.w_2;

public final class BatchModuleAccessors {

    /**
     * Every getter here dereferences component at once. A null argument therefore throws
     * NullPointerException, because the androidx NonNull mark only documents the contract and is
     * not checked at runtime.
     */
    public static a_2 getConfigModule(@NonNull q_2 component) {
        return component.a_6();
    }

    public static t_2 getPushModule(@NonNull q_2 component) {
        return component.b_5();
    }

    public static r_2 getEventModule(@NonNull q_2 component) {
        return component.c_5();
    }

    public static s_2 getInboxModule(@NonNull q_2 component) {
        return component.d_6();
    }

    public static b_2 getUserModule(@NonNull q_2 component) {
        return component.f_5();
    }

    public static w_2 getMessagingModule(@NonNull q_2 component) {
        return component.g_5();
    }

    public static v_2 getPlatformModule(@NonNull q_2 component) {
        return component.h_4();
    }

    public static c_2 getStorageModule(@NonNull q_2 component) {
        return component.i_4();
    }

    public static e_2 getDeviceModule(@NonNull q_2 component) {
        return component.j_5();
    }
}
