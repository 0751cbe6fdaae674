// Stand-in for Firebase Storage's registrar. a(container) is its component factory; the component it builds
// is bound to the container it came from.
package com.google.firebase.storage;

import androidx.appcompat.widget.c4_2;

public final class StorageRegistrar {
    public final c4_2 container;

    private StorageRegistrar(c4_2 container) {
        this.container = container;
    }

    public static StorageRegistrar a(c4_2 container) {
        return new StorageRegistrar(container);
    }
}
