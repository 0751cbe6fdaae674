/*
 * A zero-argument function that on every invoke builds an InitializerViewModelFactory holding one
 * initializer for SavedStateHandlesVM. It passes that factory with the stored owner to f.c_2, then
 * requests SavedStateHandlesVM under a fixed key and casts the answer.
 */
package androidx.lifecycle

import androidx.fragment.app.w_2
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import androidx.lifecycle.viewmodel.ViewModelInitializer
import kotlin.jvm.internal.Lambda

class SavedStateHandlesVmProvider(
    owner: w_2
) : Lambda<SavedStateHandlesVM>(0), Function0<SavedStateHandlesVM> {
    /**
     * Assigning the w_2 argument to this field compiles only because w_2 is a ViewModelStoreOwner.
     */
    val owner: ViewModelStoreOwner

    init {
        this.owner = owner
    }

    /**
     * Builds the SavedStateHandlesVM for owner from a single SavedStateHandlesVM initializer,
     * requested under a fixed key string.
     */
    override fun invoke(): SavedStateHandlesVM {
        val owner: ViewModelStoreOwner = owner
        val initializers = ArrayList<ViewModelInitializer>()
        initializers.add(ViewModelInitializer(SavedStateHandlesVM::class.java))
        return (f.c_2(
            owner,
            InitializerViewModelFactory(*initializers.toTypedArray())
        ).q(SavedStateHandlesVM::class.java,
            "androidx.lifecycle.internal.SavedStateHandlesVM"
        ) as SavedStateHandlesVM)
    }
}
