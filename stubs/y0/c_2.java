// Stand-in for AndroidX Lifecycle's initializer view-model factory (obfuscated name y0.c_2): creates
// a model with the initializer given for its class.
package y0;

public final class c_2 {
    private final e_2[] initializers;

    public c_2(e_2... initializers) {
        this.initializers = initializers;
    }

    public Object create(Class<?> modelClass) {
        for (e_2 initializer : initializers) {
            if (initializer.modelClass == modelClass) {
                return initializer.create();
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
