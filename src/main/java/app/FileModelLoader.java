/*
 * Lets Glide load images from a File by opening it as either a stream or a file descriptor. A
 * factory holds a FileOpener and builds a loader. The loader keys each request on the file and
 * returns a FileFetcher, which opens the file in loadData, hands the result to Glide's callback
 * and closes it in cleanup. StreamFactory and FileDescriptorFactory differ only in the opener they
 * supply.
 */
package app;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public final class FileModelLoader<Data> implements ModelLoader {
   private final FileModelLoader.FileOpener<Data> opener;

   public FileModelLoader(FileModelLoader.FileOpener<Data> opener) {
      this.opener = opener;
   }

   @Override
   public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
      // Keying on the File itself means requests for equal files share one cache key, whatever the
      // requested size or options.
      File file = (File) model;
      ObjectKey key = new ObjectKey(file);
      FileModelLoader.FileOpener<Data> fileOpener = this.opener;
      FileFetcher<Data> fetcher = new FileFetcher<>(file, fileOpener);
      return new ModelLoader.LoadData<>(key, fetcher);
   }

   @Override
   public final boolean handles(Object model) {
      // A model that is not a File fails this cast with ClassCastException; every File is
      // accepted.
      File file = (File) model;
      return true;
   }

   /**
    * Each call to build creates a new loader around the same opener, so all loaders from one
    * factory share that opener.
    */
   public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
      private final FileModelLoader.FileOpener<Data> opener;

      public FileLoaderFactory(FileModelLoader.FileOpener<Data> opener) {
         this.opener = opener;
      }

      @Override
      public final ModelLoader<File, Data> build(MultiModelLoaderFactory factory) {
         FileModelLoader.FileOpener<Data> fileOpener = this.opener;
         return new FileModelLoader<>(fileOpener);
      }

      @Override
      public final void teardown() {
         // Holds nothing to release.
      }
   }

   public static final class FileDescriptorFactory extends FileModelLoader.FileLoaderFactory<ParcelFileDescriptor> {
      public FileDescriptorFactory() {
         super(new FileModelLoader.FileOpener() {
            @Override
            public final void close(Object data) throws IOException {
               ((ParcelFileDescriptor) data).close();
            }

            @Override
            public final Class<ParcelFileDescriptor> getDataClass() {
               return ParcelFileDescriptor.class;
            }

            @Override
            public final Object open(File file) throws FileNotFoundException {
               // read-only mode
               return ParcelFileDescriptor.open(file, 268435456);
            }
         });
      }
   }

   static final class FileFetcher<Data> implements DataFetcher<Data> {
      /**
       * Set by loadData and read by cleanup; it stays null if opening failed, and cleanup then
       * closes nothing.
       */
      private Data data;
      private final File file;
      private final FileModelLoader.FileOpener<Data> opener;

      FileFetcher(File file, FileModelLoader.FileOpener<Data> opener) {
         this.file = file;
         this.opener = opener;
      }

      @Override
      public final void cancel() {
      }

      @Override
      public final void cleanup() {
         Data current = this.data;
         if (current != null) {
            FileModelLoader.FileOpener<Data> fileOpener = this.opener;

            try {
               fileOpener.close(current);
            } catch (IOException e) {
               // closing is best effort
            }
         }
      }

      @Override
      public final Class<Data> getDataClass() {
         return this.opener.getDataClass();
      }

      @Override
      public final DataSource getDataSource() {
         // Reported as LOCAL because the bytes come from the device's file system.
         return DataSource.LOCAL;
      }

      @Override
      public final void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
         FileModelLoader.FileOpener<Data> fileOpener = this.opener;

         File source;
         try {
            source = this.file;
            // The file is opened synchronously on the calling thread; only a FileNotFoundException
            // is turned into onLoadFailed.
            Data opened = fileOpener.open(source);
            this.data = opened;
            callback.onDataReady(opened);
         } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
         }

      }
   }

   /**
    * Strategy for one data type. open, close and getDataClass must agree, because fetchers use
    * getDataClass to announce what open returns.
    */
   public interface FileOpener<Data> {
      void close(Data data) throws IOException;

      Class<Data> getDataClass();

      Data open(File file) throws FileNotFoundException;
   }

   public static final class StreamFactory extends FileModelLoader.FileLoaderFactory<InputStream> {
      public StreamFactory() {
         super(new FileModelLoader.FileOpener() {
            @Override
            public final void close(Object data) throws IOException {
               ((InputStream) data).close();
            }

            @Override
            public final Class<InputStream> getDataClass() {
               return InputStream.class;
            }

            @Override
            public final Object open(File file) throws FileNotFoundException {
               // A missing or unreadable file makes this constructor throw FileNotFoundException,
               // which FileFetcher.loadData reports as a failed load.
               return new FileInputStream(file);
            }
         });
      }
   }
}
