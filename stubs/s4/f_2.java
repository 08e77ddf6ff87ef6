// Kotlin's standard library (kotlin.jvm.internal.Intrinsics) under the name the app uses: hands on to kotlin-stdlib.
package s4;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
