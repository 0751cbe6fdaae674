// Stand-in for AndroidX Lifecycle's view-model initializer: creates its
// class through the public no-argument constructor.
package androidx.lifecycle.viewmodel;

public final class ViewModelInitializer {
    final Class<?> modelClass;

    /**
     * Unlike AndroidX, this takes only the class and no initializer function.
     */
    public ViewModelInitializer(Class<?> modelClass) {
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
