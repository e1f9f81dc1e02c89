/*
 * Buffers writes in a byte array borrowed from a pool and passes them to the wrapped stream
 * whenever the array fills, on flush, or on close. Closing the stream returns the array to the
 * pool, so the pool must outlive this stream.
 */
package common;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
   private int count;
   private final OutputStream out;
   private BufferPool pool;
   private byte[] buffer;

   public PooledBufferedOutputStream(OutputStream out, BufferPool pool) {
      this(out, pool, (byte)0);
   }

   private PooledBufferedOutputStream(OutputStream out, BufferPool pool, byte unused) {
      this.out = out;
      this.pool = pool;
      this.buffer = pool.acquire(65536, byte[].class);
   }

   @Override
   public final void write(int b) throws IOException {
      byte[] target = this.buffer;
      // Stores the byte first and then flushes if that filled the last free slot, so the buffer is
      // never left full between calls.
      int index = this.count++;
      target[index] = (byte)b;
      this.flushIfFull();
   }

   @Override
   public final void write(byte[] bytes) throws IOException {
      this.write(bytes, 0, bytes.length);
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      // Example with a 65536-byte buffer already holding 60000 bytes and a 10000-byte write: the
      // first 5536 bytes fill the buffer and trigger a flush, then the remaining 4464 bytes start
      // a new buffer. A zero-length call copies nothing and exits after one pass.
      int written = 0;
      do {
         int remaining = length - written;
         int position = offset + written;
         int buffered = this.count;
         // Large writes go straight through when nothing is buffered.
         if (buffered == 0 && remaining >= this.buffer.length) {
            this.out.write(bytes, position, remaining);
            return;
         }

         int chunk = Math.min(remaining, this.buffer.length - buffered);
         System.arraycopy(bytes, position, this.buffer, this.count, chunk);
         this.count += chunk;
         written += chunk;
         this.flushIfFull();
      } while (written < length);

   }

   @Override
   public final void flush() throws IOException {
      if (this.count > 0) {
         this.out.write(this.buffer, 0, this.count);
         this.count = 0;
      }

      this.out.flush();
   }

   private void flushIfFull() throws IOException {
      // Writes only a completely full buffer, so partial data waits for flush or close.
      if (this.count == this.buffer.length && this.count > 0) {
         this.out.write(this.buffer, 0, this.count);
         this.count = 0;
      }

   }

   @Override
   public final void close() throws IOException {
      try {
         this.flush();
      } finally {
         this.out.close();
      }

      // The buffer is released after the underlying stream is closed. Nulling the field keeps a
      // second close from releasing the same array again.
      if (this.buffer != null) {
         this.pool.release(this.buffer);
         this.buffer = null;
      }

   }
}
