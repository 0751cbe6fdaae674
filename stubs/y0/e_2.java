// Stand-in for AndroidX Lifecycle's view-model initializer (obfuscated name y0.e_2): creates its
// class through the public no-argument constructor.
package y0;

public final class e_2 {
    final Class<?> modelClass;

    public e_2(Class<?> modelClass) {
        this.modelClass = modelClass;
    }

    Object create() {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass.getName(), e);
        }
    }
}
