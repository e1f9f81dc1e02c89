/*
 * Joins Future and Glide's Target so one object receives a resource and can be awaited.
 */
package o;

import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Future;

public interface ResourceFutureTarget<R> extends Future<R>, Target<R> {
}
