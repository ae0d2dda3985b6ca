/*
 * Builds one PTR question for the given serviceName and, as answers, one PTR record per value in
 * e().G0(), through the a_2 base class hooks.
 */
package app.dns;

import ib.d_2;

import java.io.IOException;

import jb.f_2;
import jb.g_2;
import jb.h_2;
import jb.l_2;

import kb.e_2;

public class ServiceResolver extends a_2 {
    private final String serviceName;

    public ServiceResolver(l_2 jmdns, String serviceName) {
        super(jmdns);
        this.serviceName = serviceName;
    }

    @Override
    protected String i() {
        return "querying service";
    }

    @Override
    protected f_2 h(f_2 out) throws IOException {
        return d(out, g_2.C(this.serviceName, e_2.TYPE_PTR, kb.d_2.CLASS_IN, false));
    }

    // Adds a PTR answer for every known service
    @Override
    protected f_2 g(f_2 out) throws IOException {
        long now = System.currentTimeMillis();
        for (d_2 info : e().G0().values()) {
            // Built from info.x() and info.r() with CLASS_IN; every answer shares the timestamp
            // taken before the loop.
            h_2 answer = new h_2.e_2(info.x(), kb.d_2.CLASS_IN, false, kb.a_2.b, info.r());
            out = b(out, answer, now);
        }
        return out;
    }

    @Override
    public String f() {
        return "ServiceResolver(" + (e() != null ? e().C0() : "") + ")";
    }
}
