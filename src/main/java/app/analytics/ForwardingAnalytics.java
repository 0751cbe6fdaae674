/*
 * Wraps another h4_2 and passes each interface call straight to it, returning the delegate's
 * result unchanged. Its only state is the delegate, and no argument is altered or checked before
 * it is forwarded.
 */
package app.analytics;

import android.os.Bundle;

import b5.h4_2;

import java.util.List;
import java.util.Map;

public final class ForwardingAnalytics extends AbstractAnalytics {
    public final h4_2 delegate;

    /**
     * The field is final, so one wrapper forwards to the same h4_2 for its whole lifetime, and
     * every behaviour, including thread limits and timeouts, comes from that object.
     */
    public ForwardingAnalytics(h4_2 delegate) {
        this.delegate = delegate;
    }

    @Override // b5.h4_2
    public final String d() {
        return this.delegate.d();
    }

    @Override // b5.h4_2
    public final long e() {
        return this.delegate.e();
    }

    @Override // b5.h4_2
    public final String h() {
        return this.delegate.h();
    }

    @Override // b5.h4_2
    public final void i0(String str) {
        this.delegate.i0(str);
    }

    @Override // b5.h4_2
    public final String j() {
        return this.delegate.j();
    }

    @Override // b5.h4_2
    public final void j0(String str) {
        this.delegate.j0(str);
    }

    @Override // b5.h4_2
    public final String k() {
        return this.delegate.k();
    }

    @Override // b5.h4_2
    public final void k0(String str, String str2, Bundle bundle) {
        this.delegate.k0(str, str2, bundle);
    }

    @Override // b5.h4_2
    public final List l0(String str, String str2) {
        return this.delegate.l0(str, str2);
    }

    @Override // b5.h4_2
    public final Map m0(String str, String str2, boolean includeInternal) {
        return this.delegate.m0(str, str2, includeInternal);
    }

    @Override // b5.h4_2
    public final void n0(Bundle bundle) {
        this.delegate.n0(bundle);
    }

    @Override // b5.h4_2
    public final void o0(String str, String str2, Bundle bundle) {
        this.delegate.o0(str, str2, bundle);
    }

    @Override // b5.h4_2
    public final int t(String str) {
        return this.delegate.t(str);
    }
}
