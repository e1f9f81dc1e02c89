/*
 * Turns a raw byte array into loadable data. buildLoadData keys the request with an ObjectKey
 * built from the array and hands the array to a fetcher. When loadData is called, the fetcher
 * converts the bytes through a pluggable decoder and reports them as a local source. Two factories
 * supply decoders, one that wraps the array as a ByteBuffer and one that wraps it as an
 * InputStream, so one loader class serves both data types. The fetcher opens nothing that needs
 * releasing.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

  private final ByteArrayDecoder<Data> decoder;

  @Override
  public boolean handles(byte[] bArr) {
    // Every byte array is accepted, including an empty one.
    return true;
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(byte[] bArr, int i, int i2, Options options) {
    // The requested width, height and options play no part in the result.
    return new ModelLoader.LoadData<>(new ObjectKey(bArr), new ByteArrayFetcher<>(bArr, this.decoder));
  }

  public ByteArrayLoader(ByteArrayDecoder<Data> byteArrayDecoder) {
    this.decoder = byteArrayDecoder;
  }

  public static final class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
    @Override
    public ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory multiModelLoaderFactory) {
      return new ByteArrayLoader<>(new ByteArrayDecoder<ByteBuffer>() {
        @Override
        public Class<ByteBuffer> getDataClass() {
          return ByteBuffer.class;
        }

        @Override
        public ByteBuffer decode(byte[] bArr) {
          // ByteBuffer.wrap shares the array rather than copying it, so later changes to the bytes
          // show through the buffer.
          return ByteBuffer.wrap(bArr);
        }
      });
    }
  }

  public static final class InputStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
    @Override
    public ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
      return new ByteArrayLoader<>(new ByteArrayDecoder<InputStream>() {
        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }

        @Override
        public InputStream decode(byte[] bArr) {
          // ByteArrayInputStream also reads straight from the given array without copying it.
          return new ByteArrayInputStream(bArr);
        }
      });
    }
  }

  public static interface ByteArrayDecoder<Data> {
    Class<Data> getDataClass();

    Data decode(byte[] bArr);
  }

  static final class ByteArrayFetcher<Data> implements DataFetcher<Data> {
    private final byte[] bytes;
    private final ByteArrayDecoder<Data> decoder;

    /**
     * cleanup and cancel do nothing because loadData finishes its work inside its own call and
     * leaves nothing open.
     */
    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    ByteArrayFetcher(byte[] bArr, ByteArrayDecoder<Data> byteArrayDecoder) {
      this.bytes = bArr;
      this.decoder = byteArrayDecoder;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Data> dataCallback) {
      // Decoding runs on the calling thread, and the callback gets the decoded value before
      // loadData returns.
      dataCallback.onDataReady(this.decoder.decode(this.bytes));
    }

    @Override
    public Class<Data> getDataClass() {
      return this.decoder.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }
}
