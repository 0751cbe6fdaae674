// Stand-in for Firebase's component container (obfuscated name androidx.appcompat.widget.c4_2):
// l gives the registered components of one class.
package androidx.appcompat.widget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class c4_2 {
    private final ArrayList<Object> components;

    public c4_2(Collection<?> components) {
        this.components = new ArrayList<>(components);
    }

    public <T> Set<T> l(Class<T> type) {
        LinkedHashSet<T> found = new LinkedHashSet<>();
        for (Object component : components) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
        }
        return found;
    }
}
