package o;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * A transformation allowing multiple individual transform to be used for a single
 * {@link Resource}.
 *
 * @param <T> The type of the resource the transformations will transform.
 */
public final class MultiTransformation<T> implements Transformation<T> {
  private final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(Transformation<T>... transforms) {
    // An empty list is rejected because the loop would then return the input unchanged.
    if (transforms.length == 0) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    // Order matters: each transformation receives the previous one's output.
    this.transformations = Arrays.asList(transforms);
  }

  @Override
  public Resource<T> transform(
      Context context, Resource<T> resource, int outWidth, int outHeight) {
    Iterator<? extends Transformation<T>> iterator = transformations.iterator();
    Resource<T> previous = resource;
    while (iterator.hasNext()) {
      Resource<T> transformed = iterator.next().transform(context, previous, outWidth, outHeight);
      // Intermediate results that are neither the input nor the new output are no longer needed.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }
    return previous;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      // Equality and hash follow the ordered list, so the same transforms in another order are a
      // different transformation.
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (Transformation<T> transformation : transformations) {
      // Each part adds to the digest in list order, so the cache key changes with order.
      transformation.updateDiskCacheKey(messageDigest);
    }
  }
}
