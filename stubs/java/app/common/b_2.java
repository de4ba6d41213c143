package app.common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for the R8 name under which the decompiled code calls kotlin.jvm.internal.Intrinsics
 * (kotlin-stdlib); each member hands on to the real library member. Kept so that the first
 * commit's call lines stay as they are.
 */
public final class b_2 {
    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
