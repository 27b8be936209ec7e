/*
 * Serializes a value into a JSON request body. The adapter writes through the writer that gson.f
 * returns over an OutputStreamWriter wrapping buffer. After that writer is closed, the buffer's
 * contents become the body under the UTF-8 JSON media type.
 */
package app.json;

import bj.d_2;
import bj.e_2;

import ee.h_2;
import ee.w_2;

import fj.f;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import oi.b0_2;
import oi.t_2;

public final class JsonRequestBodyConverter<T> implements f {
    public static final t_2 mediaType;

    static {
        Pattern pattern = t_2.d;
        // The charset named in the media type matches the charset the writer encodes with, so the
        // declared and actual encodings agree.
        mediaType = t_2.a_2.a("application/json; charset=UTF-8");
        charset = Charset.forName("UTF-8");
    }
    public static final Charset charset;

    public final h_2 gson;
    public final w_2<T> adapter;

    @Override
    public final Object a(Object value) throws IOException {
        d_2 buffer = new d_2();
        OutputStreamWriter writer = new OutputStreamWriter(new e_2(buffer), charset);
        me.b_2 jsonWriter = gson.f(writer);
        adapter.b(jsonWriter, (T) value);
        // The writer is closed before buffer is read, so all written output has been pushed
        // through before the body is created.
        jsonWriter.close();

        return b0_2.create(mediaType, buffer.h0());
    }

    public JsonRequestBodyConverter(h_2 gson, w_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }
}
