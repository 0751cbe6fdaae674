// Stand-in for Firebase Installations' registrar. a(container) is its component factory; the component it builds
// is bound to the container it came from.
package com.google.firebase.installations;

import androidx.appcompat.widget.c4_2;

public final class FirebaseInstallationsRegistrar {
    public final c4_2 container;

    private FirebaseInstallationsRegistrar(c4_2 container) {
        this.container = container;
    }

    public static FirebaseInstallationsRegistrar a(c4_2 container) {
        return new FirebaseInstallationsRegistrar(container);
    }
}
