package common;

import java.io.IOException;

/**
 * <p>A resource decoder for decoding data of one type into {@link Resource}s of another.
 *
 * @param <T> The type of data used to load the resource.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns a boolean indicating whether this decoder should attempt to decode the given source.
   *
   * @param source The data that would be decoded.
   * @param options A set of options for configuring decoding.
   */
  boolean canDecode(T source, DecodeOptions options) throws IOException;

  /**
   * Decodes the given source and returns a Resource containing the decoded data.
   *
   * @param source The data to decode.
   * @param width The target width for the decoded data.
   * @param height The target height for the decoded data.
   * @param options A set of options for configuring decoding.
   */
  Resource<Z> decode(T source, int width, int height,
      DecodeOptions options) throws IOException;
}
