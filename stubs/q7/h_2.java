// Kotlin's standard library (kotlin.text.StringsKt) under the name the app uses: hands on to kotlin-stdlib.
package q7;

import kotlin.text.StringsKt;

public final class h_2 {
    public static boolean t0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean u0(String first, String second) {
        return StringsKt.equals(first, second, false);
    }
}
