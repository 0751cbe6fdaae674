// Stand-in for Google's User Messaging Platform FormError (obfuscated name km0).
package com.google.android.gms.internal.ads;

public final class km0 {
}
