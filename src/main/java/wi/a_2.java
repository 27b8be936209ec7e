/*
 * Adapts TLS socket setup to Android. The constructor keeps, in order, only those socket adapters
 * whose b() returns true. Each per-socket call goes to the first kept adapter whose a(socket)
 * accepts that socket. b wraps an X509TrustManager in X509TrustManagerExtensions when the platform
 * accepts it, and h asks NetworkSecurityPolicy whether cleartext traffic to a host is allowed.
 */
package wi;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import jf.k_2;

import oi.w_2;

import xi.i_2;
import xi.j_2;

public final class a_2 extends h_2 {
    /**
     * True only when h_2.a_2.c() holds and the device runs API 29 or later; the constructor
     * repeats the same test to decide whether to include an xi.a_2 adapter.
     */
    public static final boolean d = h_2.a_2.c() && Build.VERSION.SDK_INT >= 29;
    // Socket adapters that report themselves as supported on this device
    public final ArrayList c;

    public a_2() {
        // The order here is kept in c, so when several adapters accept the same socket, the
        // earlier one wins.
        ArrayList candidates = k_2.n(new j_2[]{h_2.a_2.c() && Build.VERSION.SDK_INT >= 29 ? new xi.a_2() : null,
                new i_2(xi.e_2.f), new i_2(xi.h_2.a), new i_2(xi.f.a)});
        ArrayList supported = new ArrayList<>();
        for (Object candidate : candidates) {
            if (((j_2) candidate).b()) {
                supported.add(candidate);
            }
        }
        // Support is checked once, at construction, not for each socket.
        c = supported;
    }

    @Override
    public final zi.c_2 b(X509TrustManager manager) {
        zi.c_2 result = null;
        X509TrustManagerExtensions extensions = null;
        try {
            // The X509TrustManagerExtensions constructor throws IllegalArgumentException for
            // managers it cannot wrap. That is swallowed here, so the method falls back to the
            // result built from c(manager).
            extensions = new X509TrustManagerExtensions(manager);
        } catch (IllegalArgumentException e) {
            // the trust manager is not supported by X509TrustManagerExtensions
        }
        if (extensions != null) {
            result = new xi.b_2(manager, extensions);
        }
        // result is non-null only when the extensions object was created, so the fallback covers
        // exactly the rejected-manager case.
        return result == null ? new zi.a_2(c(manager)) : result;
    }

    @Override
    public final void d(SSLSocket socket, String hostname, List<? extends w_2> protocols) {
        // first adapter that can handle this socket
        Iterator iterator = c.iterator();
        j_2 adapter = null;
        while (iterator.hasNext()) {
            j_2 candidate = (j_2) iterator.next();
            if (candidate.a(socket)) {
                adapter = candidate;
                break;
            }
        }
        // When no adapter accepts the socket, it is left unconfigured and no exception is raised.
        if (adapter != null) {
            adapter.d(socket, hostname, protocols);
        }
    }

    @Override
    public final String f(SSLSocket socket) {
        // first adapter that can handle this socket
        Iterator iterator = c.iterator();
        j_2 adapter = null;
        while (iterator.hasNext()) {
            j_2 candidate = (j_2) iterator.next();
            if (candidate.a(socket)) {
                adapter = candidate;
                break;
            }
        }
        // Returns null when no kept adapter accepts the socket.
        return adapter != null ? adapter.c(socket) : null;
    }

    @Override
    public final boolean h(String hostname) {
        // The answer is looked up per hostname, so it follows the app's network security
        // configuration for that host.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
