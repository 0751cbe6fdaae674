// Stand-in for the Kotlin standard library's listOf(element) (obfuscated name t4.f_2).
package t4;

import java.util.Collections;
import java.util.List;

public final class f_2 {
    private f_2() {
    }

    public static <T> List<T> h(T element) {
        return Collections.singletonList(element);
    }
}
