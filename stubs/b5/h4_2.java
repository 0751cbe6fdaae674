// Stand-in for Google Analytics for Firebase's measurement-SDK interface (obfuscated name b5.h4_2).
package b5;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface h4_2 {
    // Cached app instance id.
    String d();

    // New event id.
    long e();

    // Current screen name.
    String h();

    // Begins ad unit exposure.
    void i0(String adUnitId);

    // Cached app instance id.
    String j();

    // Ends ad unit exposure.
    void j0(String adUnitId);

    // Current screen class.
    String k();

    // Logs an event.
    void k0(String origin, String name, Bundle params);

    // Conditional user properties of an origin whose names start with the prefix.
    List l0(String origin, String namePrefix);

    // User properties of an origin whose names start with the prefix.
    Map m0(String origin, String namePrefix, boolean includeInternal);

    // Sets consent.
    void n0(Bundle consent);

    // Logs an event.
    void o0(String origin, String name, Bundle params);

    // Most user properties an origin may set.
    int t(String origin);
}
