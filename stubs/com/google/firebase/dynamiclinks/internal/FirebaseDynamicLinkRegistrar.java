// Stand-in for Firebase Dynamic Links' registrar. a(container) is its component factory; the component it builds
// is bound to the container it came from.
package com.google.firebase.dynamiclinks.internal;

import androidx.appcompat.widget.c4_2;

public final class FirebaseDynamicLinkRegistrar {
    public final c4_2 container;

    private FirebaseDynamicLinkRegistrar(c4_2 container) {
        this.container = container;
    }

    public static FirebaseDynamicLinkRegistrar a(c4_2 container) {
        return new FirebaseDynamicLinkRegistrar(container);
    }
}
