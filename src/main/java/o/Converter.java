/*
 * Defines a one-way conversion from F to T that may throw IOException. It also defines a Factory
 * whose three lookups, for request bodies, response bodies and strings, each return null unless a
 * subclass overrides them.
 */
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface Converter<F, T> {
    T convert(F f) throws IOException;

    public static abstract class Factory {
        public Converter<?, RequestBody> requestBodyConverter(Type type) {
            return null;
        }

        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, ConverterRegistry registry) {
            return null;
        }

        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, ConverterRegistry registry) {
            return null;
        }
    }
}
