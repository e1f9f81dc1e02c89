/*
 * Converts an OkHttp ResponseBody into a boxed primitive or a String by reading the whole body as
 * text and parsing it. Each converter is a stateless singleton reached through INSTANCE. Parsing
 * comes from the standard valueOf methods. That means malformed numbers throw
 * NumberFormatException, which is unchecked, while only the Character converter reports a bad body
 * as an IOException.
 */
package o;

import java.io.IOException;

import okhttp3.ResponseBody;

final class ResponseBodyConverters {
    static final class BooleanConverter implements Converter {
        static final BooleanConverter INSTANCE = new BooleanConverter();

        BooleanConverter() {
        }

        @Override
        public final Object convert(Object responseBody) throws IOException {
            // Boolean.valueOf never throws. It returns true only for "true" in any letter case, so
            // a body such as "1" or "yes" gives false.
            return Boolean.valueOf(((ResponseBody) responseBody).string());
        }
    }

    static final class ByteConverter implements Converter {
        static final ByteConverter INSTANCE = new ByteConverter();

        ByteConverter() {
        }

        @Override
        public final Object convert(Object responseBody) throws IOException {
            // Accepts only -128 to 127, so a body of "200" throws NumberFormatException.
            return Byte.valueOf(((ResponseBody) responseBody).string());
        }
    }

    static final class CharacterConverter implements Converter {
        static final CharacterConverter INSTANCE = new CharacterConverter();

        CharacterConverter() {
        }

        @Override
        public final Object convert(Object responseBody) throws IOException {
            // string() reads and consumes the whole body, so the length is checked on the fully
            // read text.
            String body = ((ResponseBody) responseBody).string();
            // Exactly one char is required; a body of "ab" throws IOException ending in "but was
            // 2", and an empty body ends in "but was 0".
            if (body.length() == 1) {
                return Character.valueOf(body.charAt(0));
            }
            StringBuilder stringBuilder = new StringBuilder("Expected body of length 1 for Character conversion but was ");
            stringBuilder.append(body.length());
            throw new IOException(stringBuilder.toString());
        }
    }

    static final class DoubleConverter implements Converter {
        static final DoubleConverter INSTANCE = new DoubleConverter();

        DoubleConverter() {
        }

        @Override
        public final Object convert(Object responseBody) throws IOException {
            // Double.valueOf ignores surrounding whitespace and accepts forms such as "1e3" and
            // "NaN".
            return java.lang.Double.valueOf(((ResponseBody) responseBody).string());
        }
    }

    static final class FloatConverter implements Converter {
        static final FloatConverter INSTANCE = new FloatConverter();

        FloatConverter() {
        }

        @Override
        public final Object convert(Object responseBody) throws IOException {
            return Float.valueOf(((ResponseBody) responseBody).string());
        }
    }

    static final class IntegerConverter implements Converter {
        static final IntegerConverter INSTANCE = new IntegerConverter();

        IntegerConverter() {
        }

        @Override
        public final Object convert(Object responseBody) throws IOException {
            // Unlike Double, this accepts no surrounding whitespace, and "2147483648" overflows
            // the int range and throws NumberFormatException.
            return Integer.valueOf(((ResponseBody) responseBody).string());
        }
    }

    static final class LongConverter implements Converter {
        static final LongConverter INSTANCE = new LongConverter();

        LongConverter() {
        }

        @Override
        public final Object convert(Object responseBody) throws IOException {
            return Long.valueOf(((ResponseBody) responseBody).string());
        }
    }

    static final class ShortConverter implements Converter {
        static final ShortConverter INSTANCE = new ShortConverter();

        ShortConverter() {
        }

        @Override
        public final Object convert(Object responseBody) throws IOException {
            // Values outside -32768 to 32767 throw NumberFormatException.
            return Short.valueOf(((ResponseBody) responseBody).string());
        }
    }

    static final class StringConverter implements Converter {
        static final StringConverter INSTANCE = new StringConverter();

        StringConverter() {
        }

        @Override
        public final Object convert(Object responseBody) throws IOException {
            // Returns the raw body text without any parsing.
            return ((ResponseBody) responseBody).string();
        }
    }
}
