/*
 * Supplies body converters for a few built-in types and returns null for every other type. Request
 * bodies pass through unchanged. A response body is passed through or buffered into memory, or it
 * is closed and replaced by null or Unit when the declared type is Void or Unit. Each converter is
 * a stateless singleton, so one instance is shared.
 */
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

final class ConverterFactory extends BodyConverter.Factory {
    /**
     * Guards the Unit check; once false, it stays false for this factory instance.
     */
    private boolean unitConverterEnabled = true;

    static final class BufferedResponseBodyConverter implements BodyConverter {
        static final BufferedResponseBodyConverter INSTANCE = new BufferedResponseBodyConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            return readAndClose((ResponseBody) obj);
        }

        // Copies the body into memory so it stays readable after the original is closed.
        private static ResponseBody readAndClose(ResponseBody responseBody) throws IOException {
            try {
                return ConverterUtils.buffer(responseBody);
            } finally {
                responseBody.close();
            }
        }
    }

    static final class RequestBodyConverter implements BodyConverter {
        static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            return (RequestBody) obj;
        }
    }

    static final class ResponseBodyConverter implements BodyConverter {
        static final ResponseBodyConverter INSTANCE = new ResponseBodyConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            return (ResponseBody) obj;
        }
    }

    static final class ToStringConverter implements BodyConverter {
        static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            // Any object becomes text through its own toString; a null argument throws
            // NullPointerException.
            return obj.toString();
        }
    }

    static final class UnitConverter implements BodyConverter {
        static final UnitConverter INSTANCE = new UnitConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            ((ResponseBody) obj).close();
            // The body's content is discarded, so closing it releases the response, and Unit-typed
            // calls still get a value.
            return Unit.INSTANCE;
        }
    }

    static final class VoidConverter implements BodyConverter {
        static final VoidConverter INSTANCE = new VoidConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            ((ResponseBody) obj).close();
            return null;
        }
    }

    @Override
    public final BodyConverter<?, RequestBody> requestBodyConverter(Type type) {
        // Matches on the raw type, so parameterized types and subclasses of RequestBody also
        // qualify.
        if (RequestBody.class.isAssignableFrom(ConverterUtils.getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public final BodyConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, ApiClient apiClient) {
        if (type == ResponseBody.class) {
            // With the annotation present, the body is returned still streaming and left for the
            // caller to close. Otherwise it is read fully into memory and closed.
            return ConverterUtils.isAnnotationPresent(annotationArr, TextFieldDefaultsOutlinedTextFieldDecorationBox1.class) ? ResponseBodyConverter.INSTANCE : BufferedResponseBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        if (this.unitConverterEnabled) {
            try {
                // This comparison loads Unit, which is where NoClassDefFoundError surfaces.
                if (type == Unit.class) {
                    return UnitConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError unused) {
                // Kotlin's Unit is not available; stop checking for it.
                this.unitConverterEnabled = false;
            }
        }
        return null;
    }
}
