/*
 * Retrofit converter factory for plain scalar bodies: String, the eight primitives and their boxed
 * types. Retrofit asks each registered factory in turn, and returning null here lets the next
 * factory handle the type. Types are compared by identity, so generic, array or other class types
 * never match.
 */
package app;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ScalarConverterFactory extends Converter.Factory {
  @Override
  public final Converter<?, RequestBody> requestBodyConverter(
      Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // All scalar request types share one converter instance, which must therefore handle every
    // listed type.
    if (type == String.class
        || type == boolean.class
        || type == Boolean.class
        || type == byte.class
        || type == Byte.class
        || type == char.class
        || type == Character.class
        || type == double.class
        || type == java.lang.Double.class
        || type == float.class
        || type == Float.class
        || type == int.class
        || type == Integer.class
        || type == long.class
        || type == Long.class
        || type == short.class
        || type == Short.class) {
      return ScalarRequestConverter.INSTANCE;
    }
    // Null declines the type, and Retrofit moves on to the next converter factory.
    return null;
  }

  @Override
  public final Converter<ResponseBody, ?> responseBodyConverter(
      Type type, Annotation[] annotations, Retrofit retrofit) {
    // Unlike requests, each response type gets its own converter, because the body text must be
    // parsed into a specific type.
    if (type == String.class) {
      return ScalarResponseConverters.StringConverter.INSTANCE;
    }
    if (type == Boolean.class || type == boolean.class) {
      return ScalarResponseConverters.BooleanConverter.INSTANCE;
    }
    if (type == Byte.class || type == byte.class) {
      return ScalarResponseConverters.ByteConverter.INSTANCE;
    }
    if (type == Character.class || type == char.class) {
      return ScalarResponseConverters.CharacterConverter.INSTANCE;
    }
    if (type == java.lang.Double.class || type == double.class) {
      return ScalarResponseConverters.DoubleConverter.INSTANCE;
    }
    if (type == Float.class || type == float.class) {
      return ScalarResponseConverters.FloatConverter.INSTANCE;
    }
    if (type == Integer.class || type == int.class) {
      return ScalarResponseConverters.IntegerConverter.INSTANCE;
    }
    if (type == Long.class || type == long.class) {
      return ScalarResponseConverters.LongConverter.INSTANCE;
    }
    if (type == Short.class || type == short.class) {
      return ScalarResponseConverters.ShortConverter.INSTANCE;
    }
    // Any type not listed, including parameterized types, is left to later factories.
    return null;
  }
}
