// Stand-in for AndroidX Lifecycle's initializer view-model factory: creates a model
// with the initializer given for its class.
package androidx.lifecycle.viewmodel;

public final class InitializerViewModelFactory {
    private final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        this.initializers = initializers;
    }

    /**
     * Takes only the class, unlike AndroidX's create, which also receives CreationExtras.
     */
    public Object create(Class<?> modelClass) {
        for (ViewModelInitializer initializer : initializers) {
            if (initializer.modelClass == modelClass) {
                return initializer.create();
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
