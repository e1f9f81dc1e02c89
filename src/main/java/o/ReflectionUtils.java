/*
 * Gson adapter for PayloadTypes.Payload, plus a reflective helper and tables of resource id
 * constants. Writing produces an empty JSON object whatever the payload holds, while reading hands
 * all field parsing to Payload.readFields with the shared propertySelector. invokeIntFunction gets
 * a class from ClassTable, builds a method name with decode, caches the Method in
 * ClassTable.methodCache under a fixed key and calls it statically, rethrowing the underlying
 * failure unchecked.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

public final class ReflectionUtils extends JsonTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private JsonNameReader propertySelector;
    private AdapterFieldNameWriter nameWriter;

    private static final byte[] ENCODED = new byte[] {};
    private static final int DECODE_CONSTANT = 7;

    public ReflectionUtils(com.google.gson.Gson gson, JsonNameReader propertySelector, AdapterFieldNameWriter nameWriter) {
        this.gson = gson;
        this.propertySelector = propertySelector;
        this.nameWriter = nameWriter;
    }

    @Override // o.JsonTypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        PayloadTypes.Payload payload = (PayloadTypes.Payload) obj;
        // No payload fields are written, so every non-null payload is written as an empty object.
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override // o.JsonTypeAdapter
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returns null without creating a payload.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PayloadTypes.Payload payload = new PayloadTypes.Payload();
        PayloadTypes.Payload nullPayload = null;
        // All parsing of the object is left to Payload.readFields, which receives the shared name
        // reader.
        payload.readFields(jsonReader, this.propertySelector);
        return payload;
    }

    // Builds a string from the encoded table and stores it in result[0].
    private static void decode(byte b, int odd2, int add, Object[] result) {
        // Starting table index is 3 - 2*add; the loop increments it before each read.
        int index = 3 - (add << 1);
        // Output length is 1 - 2*b, so b must be zero or negative to get a positive size; for
        // example, b = -2 gives 5 bytes.
        int length = 1 - (b << 1);
        // Seed for the first output byte, derived from odd2 as 100 - 4*odd2.
        int value = 100 - (odd2 * 4);
        byte[] bytes = new byte[length];
        byte[] table = ReflectionUtils.ENCODED;
        int position = 0;

        if (table == null) {
            value = -value + length;
        }

        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            index++;

            // The loop stops right after writing the byte at position length - 1, so it reads
            // length - 1 table entries.
            if (next == length) {
                // The hibyte String constructor makes each char from one byte, with a high byte of
                // 0, so no charset is involved.
                result[0] = new String(bytes, 0);
                return;
            }

            // Each following byte is the previous value minus the next table entry; the byte cast
            // keeps only the low eight bits.
            value = -table[index] + value;
            position = next;
        }
    }

    // Resolves the target method once, caches it and invokes it statically with the given argument.
    public static int invokeIntFunction(Object plan) {
        try {
            Object[] args = new Object[] {plan};
            // Fixed cache key: the class lookup and getMethod run only while the cache has no
            // entry for it.
            Object method = ClassTable.methodCache.get(-17302075);

            if (method == null) {
                // ClassTable.resolveClass picks the target class from three numeric arguments
                // built from framework calls.
                Class<?> targetClass = (Class) ClassTable.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 354, 33
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (36160 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                byte zero = (byte) 0;

                Object[] decoded = new Object[1];
                decode(zero, (byte) zero, (byte) zero, decoded);

                // getMethod finds only public methods with exactly this signature, so the target
                // must be public and take one Object parameter.
                method = targetClass.getMethod((String) decoded[0], Object.class);
                ClassTable.methodCache.put(-17302075, method);
            }
            // A null receiver requires a static method, and the result is unboxed from Integer, so
            // a null return fails and goes through the catch below.
            return (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable throwable) {
            // Reflection wraps the target's own exception in InvocationTargetException, so its
            // cause is rethrown; failures with no cause are rethrown as they are.
            throw rethrowUnchecked(throwable.getCause() != null ? throwable.getCause() : throwable);
        }
    }

    /**
     * The generic cast lets a checked throwable escape without a throws clause; the method never
     * returns normally, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Drawable resource ids kept as plain ints; each name carries its id in hex, for example
     * 0x7f080367 = 2131231591.
     */
    public static final class Drawables {
        public static final int drawable_7f080367 = 2131231591;
        public static final int drawable_7f080291 = 2131231377;
        public static final int drawable_7f080364 = 2131231588;
        public static final int drawable_7f080366 = 2131231590;
        public static final int drawable_7f080365 = 2131231589;

    }

    /**
     * Style resource ids, named after their hex values in the same way.
     */
    public static final class Styles {
        public static final int style_7f1301f2 = 2131952114;
        public static final int style_7f1301f3 = 2131952115;
        public static final int style_7f1301fd = 2131952125;
        public static final int style_7f1301fc = 2131952124;
        public static final int style_7f1301f8 = 2131952120;
        public static final int style_7f1301f5 = 2131952117;
        public static final int style_7f1301f4 = 2131952116;
        public static final int style_7f1301f9 = 2131952121;
        public static final int style_7f1301fe = 2131952126;
        public static final int style_7f1301fa = 2131952122;
        public static final int style_7f1301fb = 2131952123;

    }

    /**
     * Color resource ids, named after their hex values in the same way.
     */
    public static final class AppColors {
        public static final int color_7f060125 = 2131099941;
        public static final int color_7f060049 = 2131099721;
        public static final int color_7f060128 = 2131099944;
        public static final int color_7f060183 = 2131100035;
        public static final int color_7f060120 = 2131099936;
        public static final int color_7f060042 = 2131099714;
        public static final int color_7f060123 = 2131099939;
        public static final int color_7f060126 = 2131099942;

    }
}
