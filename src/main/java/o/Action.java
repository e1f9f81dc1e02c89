/*
 * Base for one image load bound to a target held only weakly, carrying its cache and network
 * policies, error fallback, key and tag, while subclasses decide what happens on success or
 * failure.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

abstract class Action<T> {
  /**
   * Weak reference that also keeps its action, so an entry polled from the reference queue after
   * the target is collected still leads back to that action.
   */
  static final class TargetReference<M> extends WeakReference<M> {

    final Action action;

    TargetReference(Action action, M referent, ReferenceQueue<? super M> q) {
      super(referent, q);
      this.action = action;
    }
  }

  final ImageLoader owner;
  final ImageRequest request;
  final WeakReference<T> target;
  final boolean noFade;
  final int memoryPolicy;
  final int networkPolicy;
  final int errorResId;
  final Drawable errorDrawable;
  final String key;
  final Object tag;

  boolean willReplay;
  boolean cancelled;

  Action(ImageLoader owner, T target, ImageRequest request, int memoryPolicy, int networkPolicy,
      int errorResId, Drawable errorDrawable, String key, Object tag, boolean noFade) {
    this.owner = owner;
    this.request = request;
    this.target =
        target == null ? null : new TargetReference<>(this, target, owner.referenceQueue);
    this.memoryPolicy = memoryPolicy;
    this.networkPolicy = networkPolicy;
    this.noFade = noFade;
    this.errorResId = errorResId;
    this.errorDrawable = errorDrawable;
    this.key = key;
    // A null tag falls back to the action itself, so tag is never null.
    this.tag = (tag != null ? tag : this);
  }

  abstract void onBitmapLoaded(Bitmap bitmap, ImageLoader.LoadSource from);

  abstract void onError(Exception e);

  void cancel() {
    // Only sets the flag; nothing here stops work already under way.
    cancelled = true;
  }
}
