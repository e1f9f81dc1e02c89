/*
 * Loads Properties subclasses from class-path resources, files, paths, URIs, URLs, streams and
 * readers. Each overload that opens a source delegates to load(InputStream). It then closes the
 * stream whether reading succeeds or fails, and rethrows any error with close failures attached as
 * suppressed. Subclasses supply the empty container through createProperties.
 */
package o;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public abstract class PropertiesLoader<T extends Properties> {
  /**
   * Called once per load to give a fresh, empty container for the entries to be read into.
   */
  protected abstract T createProperties();
  
  public T load(ClassLoader loader, String resourceName) throws IOException {
    // getResourceAsStream returns null for a missing resource, and load(InputStream) turns that
    // into a null result rather than an exception.
    InputStream inputStream = loader.getResourceAsStream(resourceName);
    try {
      Properties properties = load(inputStream);
      if (inputStream != null)
        inputStream.close(); 
      return (T)properties;
    } catch (Throwable throwable) {
      if (inputStream != null)
        try {
          inputStream.close();
        } catch (Throwable suppressed) {
          // The original failure stays the one thrown; a close error is only recorded on it.
          throwable.addSuppressed(suppressed);
        }  
      throw throwable;
    } 
  }
  
  public T load(File file) throws FileNotFoundException, IOException {
    // Unlike the resource overload, a missing file throws FileNotFoundException here instead of
    // yielding null.
    FileInputStream fileInputStream = new FileInputStream(file);
    try {
      FileInputStream input = fileInputStream;
      Properties properties = load(input);
      fileInputStream.close();
      return (T)properties;
    } catch (Throwable throwable) {
      try {
        fileInputStream.close();
      } catch (Throwable suppressed) {
        throwable.addSuppressed(suppressed);
      } 
      throw throwable;
    } 
  }
  
  public T load(InputStream stream) throws IOException {
    // A null stream yields null without creating a container. The resource and URL overloads pass
    // this null through.
    if (stream == null)
      return null; 
    T properties = (T)createProperties();
    // Properties.load decodes a byte stream as ISO 8859-1, whereas the Reader overload leaves
    // decoding to the reader.
    properties.load(stream);
    return properties;
  }
  
  public T load(Path path) throws IOException {
    InputStream inputStream = Files.newInputStream(path);
    try {
      Properties properties = load(inputStream);
      if (inputStream != null)
        inputStream.close(); 
      return (T)properties;
    } catch (Throwable throwable) {
      if (inputStream != null)
        try {
          inputStream.close();
        } catch (Throwable suppressed) {
          throwable.addSuppressed(suppressed);
        }  
      throw throwable;
    } 
  }
  
  public T load(Reader reader) throws IOException {
    // The reader is not closed here, so the caller that opened it keeps ownership.
    T properties = (T)createProperties();
    properties.load(reader);
    return properties;
  }
  
  public T load(String fileName) throws IOException {
    FileInputStream fileInputStream = new FileInputStream(fileName);
    try {
      FileInputStream input = fileInputStream;
      Properties properties = load(input);
      fileInputStream.close();
      return (T)properties;
    } catch (Throwable throwable) {
      try {
        fileInputStream.close();
      } catch (Throwable suppressed) {
        throwable.addSuppressed(suppressed);
      } 
      throw throwable;
    } 
  }
  
  public T load(URI uri) throws IOException {
    // Only URIs that Paths.get can resolve to a path, such as file URIs, work here; other schemes
    // throw.
    return load(Paths.get(uri));
  }
  
  public T load(URL url) throws IOException {
    // Opens the stream through the Firebase performance wrapper so the request is measured, and
    // closes it like the other overloads.
    InputStream inputStream = FirebasePerfUrlConnection.openStream(url);
    try {
      Properties properties = load(inputStream);
      if (inputStream != null)
        inputStream.close(); 
      return (T)properties;
    } catch (Throwable throwable) {
      if (inputStream != null)
        try {
          inputStream.close();
        } catch (Throwable suppressed) {
          throwable.addSuppressed(suppressed);
        }  
      throw throwable;
    } 
  }
}
