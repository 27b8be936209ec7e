/*
 * Converter factory that builds both JSON converters from one shared gson instance. Request and
 * response converters each get the adapter that gson.d returns for the type's token. The
 * annotations and retrofit arguments of b are not used.
 */
package app.json;

import ee.h_2;
import ee.w_2;

import fj.b0_2;
import fj.f;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import oi.d0;

public final class JsonConverterFactory extends f.a_2 {
    public final h_2 gson;

    /**
     * Builds the factory around a new h_2 created with its no-argument constructor.
     */
    public static JsonConverterFactory create() {
        h_2 gson = new h_2();
        return new JsonConverterFactory(gson);
    }

    public JsonConverterFactory(h_2 gson) {
        this.gson = gson;
    }

    @Override
    public final f a(Type type) {
        le.a_2 typeToken = le.a_2.get(type);
        h_2 gson = this.gson;
        // The adapter is looked up for each call of a with the token of the given type.
        w_2 adapter = gson.d(typeToken);
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public final f<d0, ?> b(Type type, Annotation[] annotations, b0_2 retrofit) {
        le.a_2 typeToken = le.a_2.get(type);
        h_2 gson = this.gson;
        w_2 adapter = gson.d(typeToken);
        return new JsonResponseBodyConverter<>(gson, adapter);
    }
}
