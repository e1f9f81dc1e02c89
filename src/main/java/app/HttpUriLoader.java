/*
 * Lets Uri models reuse a loader written for UrlModel. Only http and https URIs are accepted, and
 * each request is rebuilt around the URI's string form with width, height and options passed
 * through. StreamFactory wires this to the registry's loader from UrlModel to InputStream.
 */
package app;

import o.LoadOptions;
import common.ResourceLoaderFactory;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader<Data> implements ResourceLoader<Uri, Data> {
  /**
   * Matching uses exact string equality, so an upper-case scheme is rejected, and a Uri without a
   * scheme yields null, which is not in the set.
   */
  private static final Set<String> schemes = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(new String[] { "http", "https" })));
  
  private final ResourceLoader<UrlModel, Data> delegate;
  
  public HttpUriLoader(ResourceLoader<UrlModel, Data> delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public final boolean canHandle(Uri uri) {
    return schemes.contains(uri.getScheme());
  }
  
  @Override
  public final ResourceLoader.LoadRequest buildRequest(Uri uri, int width, int height, LoadOptions options) {
    return this.delegate.buildRequest(new UrlModel(uri.toString()), width, height, options);
  }
  
  public static final class StreamFactory implements ResourceLoaderFactory<Uri, InputStream> {
    @Override
    public final ResourceLoader<Uri, InputStream> create(ResourceLoaderRegistry factories) {
      return new HttpUriLoader<>(factories.loaderFor(UrlModel.class, InputStream.class));
    }
  }
}
