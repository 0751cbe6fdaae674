// Stand-in for the immutable list Google Play Billing bundles (obfuscated name z4.r).
package z4;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public final class r extends AbstractList<Object> {
    private final Object[] items;

    private r(Object[] items) {
        this.items = items;
    }

    public static r m(Collection<?> items) {
        return new r(new ArrayList<Object>(items).toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
