/*
 * Supplies the questions and cached answers for one service to the a_2 base class through the h
 * and g hooks. Both hooks add nothing once serviceInfo.A() is true. The constructor calls
 * serviceInfo.p0 with e() and passes e() a TYPE_ANY, CLASS_IN question for the service. cancel()
 * calls e().d1 on the service unless serviceInfo.D() is true.
 */
package app.dns;

import java.io.IOException;

import jb.f_2;
import jb.g_2;
import jb.h_2;
import jb.l_2;
import jb.q_2;

import kb.d_2;
import kb.e_2;

public class ServiceInfoResolver extends a_2 {
    private final q_2 serviceInfo;

    public ServiceInfoResolver(l_2 jmdns, q_2 serviceInfo) {
        super(jmdns);
        this.serviceInfo = serviceInfo;
        serviceInfo.p0(e());
        // The question uses serviceInfo.r() as its name with TYPE_ANY, so it is not limited to one
        // record type.
        e().i0(serviceInfo, g_2.C(serviceInfo.r(), e_2.TYPE_ANY, d_2.CLASS_IN, false));
    }

    @Override
    protected String i() {
        // Guards against a null serviceInfo, although the constructor would already have thrown a
        // NullPointerException on one.
        return "querying service info: " + (this.serviceInfo != null ? this.serviceInfo.r() : "null");
    }

    // Adds SRV and TXT questions, plus A and AAAA questions when the server name is known
    @Override
    protected f_2 h(f_2 out) throws IOException {
        if (!this.serviceInfo.A()) {
            out = d(out, g_2.C(this.serviceInfo.r(), e_2.TYPE_SRV, d_2.CLASS_IN, false));
            out = d(out, g_2.C(this.serviceInfo.r(), e_2.TYPE_TXT, d_2.CLASS_IN, false));
            if (this.serviceInfo.s().length() > 0) {
                out = d(d(out, g_2.C(this.serviceInfo.s(), e_2.TYPE_A, d_2.CLASS_IN, false)), g_2.C(this.serviceInfo.s(), e_2.TYPE_AAAA, d_2.CLASS_IN, false));
            }
        }
        return out;
    }

    // Adds the cached SRV, TXT, A and AAAA records as answers
    @Override
    protected f_2 g(f_2 out) throws IOException {
        if (!this.serviceInfo.A()) {
            // One timestamp is passed to every b call in this pass.
            long now = System.currentTimeMillis();
            h_2 dnsEntry = (h_2) e().v0().f(this.serviceInfo.r(), e_2.TYPE_SRV, d_2.CLASS_IN);
            // Each f lookup yields one entry, cast to h_2. SRV is added first, then TXT, then
            // every A and every AAAA entry that i returns.
            f_2 out2 = b(b(out, dnsEntry, now), (h_2) e().v0().f(this.serviceInfo.r(), e_2.TYPE_TXT, d_2.CLASS_IN), now);
            if (this.serviceInfo.s().length() > 0) {
                for (jb.b_2 answer : e().v0().i(this.serviceInfo.s(), e_2.TYPE_A, d_2.CLASS_IN)) {
                    out2 = b(out2, (h_2) answer, now);
                }
                for (jb.b_2 answer : e().v0().i(this.serviceInfo.s(), e_2.TYPE_AAAA, d_2.CLASS_IN)) {
                    out2 = b(out2, (h_2) answer, now);
                }
            }
            return out2;
        }
        return out;
    }

    @Override
    public String f() {
        return "ServiceInfoResolver(" + (e() != null ? e().C0() : "") + ")";
    }

    @Override
    public boolean cancel() {
        // The base cancel runs first, and its result is returned unchanged whatever the d1 branch
        // does.
        boolean result = super.cancel();
        if (!this.serviceInfo.D()) {
            e().d1(this.serviceInfo);
        }
        return result;
    }
}
