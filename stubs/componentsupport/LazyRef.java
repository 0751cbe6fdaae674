// Stand-in for Firebase's lazy component value (renamed componentsupport.LazyRef): computes its
// value on the first get() and hands the same value out afterwards.
package componentsupport;

import java.util.function.Supplier;

public final class LazyRef<T> {
    private Supplier<T> supplier;
    private volatile T value;

    public LazyRef(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public T get() {
        T result = value;
        // A null result is not kept here, so the supplier runs again on the next get(), unlike
        // Firebase's Lazy.
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = supplier.get();
                    value = result;
                    supplier = null;
                }
            }
        }
        return result;
    }
}
