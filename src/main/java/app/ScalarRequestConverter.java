package app;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/** Writes a scalar request value (a string, a boxed primitive) as a plain-text body. */
final class ScalarRequestConverter<T> implements Converter<T, RequestBody> {
  static final ScalarRequestConverter<Object> INSTANCE = new ScalarRequestConverter<>();
  private static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

  private ScalarRequestConverter() {
  }

  @Override
  public RequestBody convert(T value) {
    return RequestBody.create(String.valueOf(value), MEDIA_TYPE);
  }
}
