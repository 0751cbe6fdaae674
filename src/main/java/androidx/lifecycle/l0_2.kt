package androidx.lifecycle

import androidx.fragment.app.w_2
import m8.a_2
import n8.d_2
import y0.c_2
import y0.e_2

class l0_2(
    owner: w_2
) : d_2<n0_2>(0), a_2<n0_2> {
    val owner: s0_2

    init {
        this.owner = owner
    }

    /**
     * Builds the n0_2 for owner from a single n0_2 initializer, requested under a fixed key
     * string.
     */
    override fun a(): n0_2 {
        val owner: s0_2 = owner
        val initializers = ArrayList<e_2>()
        initializers.add(e_2(n0_2::class.java))
        return (f.c_2(
            owner,
            c_2(*initializers.toTypedArray())
        ).q(n0_2::class.java,
            "androidx.lifecycle.internal.SavedStateHandlesVM"
        ) as n0_2)
    }
}
