/*
 * Decodes images supplied as a ByteBuffer. It wraps the buffer with the engine's source parsers
 * and buffer pool, then passes it to the engine's decode with the default callbacks. Whether it
 * applies depends only on the engine's static support check.
 */
package app;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferSourceDecoder implements SourceDecoder {
   private final DecodeEngine descriptor;

   @Override
   public DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
      // The source must be a ByteBuffer; any other type throws ClassCastException.
      ByteBuffer buffer = (ByteBuffer)source;
      DecodeEngine engine = this.descriptor;
      ImageSources.ByteBufferSource byteBufferSource = new ImageSources.ByteBufferSource(buffer, engine.sourceParsers, engine.bufferPool);
      return engine.decode(byteBufferSource, width, height, options, DecodeEngine.defaultCallbacks);
   }

   @Override
   public boolean canDecode(Object source, DecodeOptions options) throws IOException {
      ByteBuffer buffer = (ByteBuffer)source;
      return DecodeEngine.isByteBufferSupported();
   }

   public ByteBufferSourceDecoder(DecodeEngine descriptor) {
      this.descriptor = descriptor;
   }
}
