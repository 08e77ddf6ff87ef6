// Kotlin's standard library (kotlin.collections.CollectionsKt) under the name the app uses: hands on to kotlin-stdlib.
package c7;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    public static <T extends Comparable<? super T>> T v0(Iterable<? extends T> items) {
        return CollectionsKt.maxOrThrow(items);
    }
}
