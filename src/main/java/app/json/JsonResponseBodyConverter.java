/*
 * Parses a response body into a value. It reuses the reader cached in body.c, or builds one from
 * body.m() and caches it. Its charset comes from the content type, falling back to ji.a_2.b. The
 * body is always closed once parsing ends, whether it succeeds or throws.
 */
package app.json;

import ee.h_2;
import ee.m_2;
import ee.w_2;

import fj.f;

import java.io.IOException;
import java.nio.charset.Charset;

import oi.d0;
import oi.t_2;

public final class JsonResponseBodyConverter<T> implements f {
    public final h_2 gson;
    public final w_2<T> adapter;

    @Override
    public final Object a(Object value) throws IOException {
        d0 body = (d0) value;
        d0.a_2 bomReader = body.c;
        // Caching the reader in body.c makes any later read of the same body get the same reader.
        if (bomReader == null) {

            t_2 contentType;
            Charset charset;
            bomReader = new d0.a_2(body.m(),
                    (charset = (contentType = body.e()) == null ? null : contentType.a(ji.a_2.b)) == null ? ji.a_2.b : charset);
            body.c = bomReader;
        }
        gson.getClass();
        me.a_2 jsonReader = new me.a_2(bomReader);
        jsonReader.d = false;

        Object result;

        try {
            result = adapter.a(jsonReader);

            // Unless E0 returns 10 after the adapter finishes, the document counts as not fully
            // consumed and m_2 is thrown.
            if (jsonReader.E0() != 10) {
                throw new m_2("JSON document was not fully consumed.");
            }
        } finally {
            // Runs on success and on any exception from the adapter or the consumption check.
            body.close();
        }
        return result;
    }

    public JsonResponseBodyConverter(h_2 gson, w_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }
}
