/*
 * Builds Gson-backed converters: for a requested type it asks the shared Gson for that type's
 * adapter and wraps it in a response-body or request-body converter. The annotations and registry
 * arguments are not consulted.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class GsonConverterFactory extends Converter.Factory {
    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, ConverterRegistry registry) {
        return new GsonResponseBodyConverter<>(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type) {
        return new GsonRequestBodyConverter<>(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    private final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }
}
