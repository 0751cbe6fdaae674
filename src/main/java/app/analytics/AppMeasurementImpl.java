/*
 * Implements h4_2 on top of an n3_2 and its J field, kept as appMeasurement. The d and j getters
 * read appMeasurement.A; h and k read the k4_2 held by screens.w, which is reached through
 * appMeasurement.u. i0 and j0 pass a string and the monotonic clock to service.i(), while n0 and
 * o0 stamp their data with wall-clock time. l0 and m0 hand work to the m3_2 in field D and read
 * its output back from an AtomicReference. They fall back to empty results when a guard check
 * fails or nothing arrives.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

import b5.g4_2;
import b5.j5_2;
import b5.k4_2;
import b5.l5_2;
import b5.m3_2;
import b5.n3_2;
import b5.n4_2;
import b5.s1_2;
import b5.u2_2;

import b7.e_2;

import j.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AppMeasurementImpl extends AbstractAnalytics {
    /**
     * The n3_2 given at construction; e(), i0, j0 and k0 reach through it directly.
     */
    public final n3_2 service;
    /**
     * Holds service.J as read at construction; most methods work on it or on its u field cast back
     * to n3_2.
     */
    public final g4_2 appMeasurement;

    public AppMeasurementImpl(n3_2 service) {
        e_2.l(service);
        this.service = service;
        g4_2 measurement = service.J;
        n3_2.f(measurement);
        this.appMeasurement = measurement;
    }

    @Override // b5.h4_2
    public final String d() {
        // d() and j() are identical: both cast the current value of appMeasurement.A to String.
        return (String) this.appMeasurement.A.get();
    }

    @Override // b5.h4_2
    public final long e() {
        l5_2 utils = this.service.F;
        n3_2.e(utils);
        return utils.t0();
    }

    @Override // b5.h4_2
    public final String h() {
        n4_2 screens = ((n3_2) this.appMeasurement.u).I;
        n3_2.f(screens);
        k4_2 screen = screens.w;
        // Returns field b of screens.w, or null when w is unset; k() does the same but returns
        // field a.
        return screen != null ? screen.b : null;
    }

    @Override // b5.h4_2
    public final void i0(String str) {
        n3_2 owner = this.service;
        s1_2 i = owner.i();
        // i0 and j0 differ only in calling l versus k on the same s1_2, and both pass
        // elapsedRealtime rather than wall time.
        i.l(str, SystemClock.elapsedRealtime());
    }

    @Override // b5.h4_2
    public final String j() {
        return (String) this.appMeasurement.A.get();
    }

    @Override // b5.h4_2
    public final void j0(String str) {
        n3_2 owner = this.service;
        s1_2 i = owner.i();
        i.k(str, SystemClock.elapsedRealtime());
    }

    @Override // b5.h4_2
    public final String k() {
        n4_2 screens = ((n3_2) this.appMeasurement.u).I;
        n3_2.f(screens);
        k4_2 screen = screens.w;
        return screen != null ? screen.a : null;
    }

    @Override // b5.h4_2
    public final void k0(String str, String str2, Bundle bundle) {
        // Reads service.J again instead of using the stored appMeasurement field.
        g4_2 measurement = this.service.J;
        n3_2.f(measurement);
        measurement.o(str, str2, bundle);
    }

    @Override // b5.h4_2
    public final List l0(String str, String str2) {
        g4_2 measurement = this.appMeasurement;
        n3_2 owner = (n3_2) measurement.u;
        m3_2 worker = owner.D;
        n3_2.g(worker);
        // Two guards run in order, worker.v() and then c6.e_2.D(); if either is true, a log line
        // is written and an empty list is returned without submitting any work.
        boolean onWorker = worker.v();
        u2_2 log = owner.C;
        ArrayList list;
        if (onWorker) {
            n3_2.g(log);
            log.z.a("Cannot get conditional user properties from analytics worker thread");
            list = new ArrayList<>(0);
        } else if (c6.e_2.D()) {
            n3_2.g(log);
            log.z.a("Cannot get conditional user properties from main thread");
            list = new ArrayList<>(0);
        } else {
            // Blocks up to 5 seconds while the worker fills the reference
            AtomicReference reference = new AtomicReference<>();
            m3_2 worker1 = owner.D;
            n3_2.g(worker1);
            // g_2 receives measurement, the reference and both strings, and the result is read
            // from the reference after p returns.
            worker1.p(reference, 5000L, "get conditional user properties", new g_2(measurement, reference, str, str2));
            List result = (List) reference.get();
            // A null result means nothing was stored, so an empty list is returned; otherwise the
            // list is passed through l5_2.v before it is returned.
            if (result == null) {
                n3_2.g(log);
                log.z.b(null, "Timed out waiting for get conditional user properties");
                list = new ArrayList<>();
            } else {
                list = l5_2.v(result);
            }
        }
        return list;
    }

    @Override // b5.h4_2
    public final Map m0(String str, String str2, boolean includeInternal) {
        g4_2 measurement = this.appMeasurement;
        n3_2 owner = (n3_2) measurement.u;
        m3_2 worker = owner.D;
        n3_2.g(worker);
        boolean onWorker = worker.v();
        u2_2 log = owner.C;
        String message;
        if (onWorker) {
            n3_2.g(log);
            message = "Cannot get user properties from analytics worker thread";
            log.z.a(message);
        } else if (!c6.e_2.D()) {
            // Blocks up to 5 seconds while the worker fills the reference
            AtomicReference reference = new AtomicReference<>();
            m3_2 worker1 = owner.D;
            n3_2.g(worker1);
            // Uses the same submit-and-read pattern as l0, with includeInternal forwarded to the
            // task.
            worker1.p(reference, 5000L, "get user properties", new androidx.fragment.app.e_2(measurement, reference, str, str2, includeInternal));
            List list = (List) reference.get();
            if (list != null) {
                // Entries whose f() is null are dropped and keys come from v; for example, three
                // entries with one null value give a two-entry map, and a repeated key keeps the
                // later value.
                android.util.ArrayMap properties = new android.util.ArrayMap(list.size());
                for (j5_2 property : (List<j5_2>) list) {
                    Object value = property.f();
                    if (value != null) {
                        properties.put(property.v, value);
                    }
                }
                return properties;
            }
            n3_2.g(log);
            // Logs the includeInternal flag with the timeout message, then falls through to the
            // empty map.
            log.z.b(includeInternal, "Timed out waiting for handle get user properties, includeInternal");
        } else {
            n3_2.g(log);
            message = "Cannot get user properties from main thread";
            log.z.a(message);
        }
        // Every path except the filled map returns here, and Collections.emptyMap() cannot be
        // modified.
        return Collections.emptyMap();
    }

    @Override // b5.h4_2
    public final void n0(Bundle bundle) {
        g4_2 measurement = this.appMeasurement;
        measurement.w(bundle, System.currentTimeMillis());
    }

    @Override // b5.h4_2
    public final void o0(String str, String str2, Bundle bundle) {
        g4_2 measurement = this.appMeasurement;
        // Passes two true flags and the current wall-clock time to q; k0 uses o on service.J
        // instead.
        measurement.q(str, str2, bundle, true, true, System.currentTimeMillis());
    }

    @Override // b5.h4_2
    public final int t(String str) {
        e_2.i(str);
        // str is used only for the e_2.i call, and the result is 25 for any argument that passes
        // it.
        return 25;
    }
}
