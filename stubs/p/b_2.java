// Stand-in for AndroidX Collection's array map (obfuscated name p.b_2), kept in a HashMap.
package p;

import java.util.HashMap;

public final class b_2<K, V> extends HashMap<K, V> {
    public b_2(int capacity) {
        super(capacity);
    }
}
