/*
 * Manages image requests for one Lifecycle. It builds typed RequestBuilders, and it starts, pauses
 * and clears tracked requests as lifecycle, connectivity and memory callbacks arrive. Requests
 * live in the RequestTracker and their targets in the TargetTracker, while paused or cleared
 * requests are queued in pendingRequests. Construction registers the manager with Glide and adds
 * it to the lifecycle, and onDestroy undoes both, so a second onDestroy throws. The state-changing
 * methods are synchronized on the manager, and the connectivity listener takes that same lock.
 */
package o;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.Target;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RequestManager implements ComponentCallbacks2, LifecycleListener {

  /**
   * Locked options that asBitmap applies so its builders decode to Bitmap.
   */
  private static final RequestOptions DECODE_TYPE_BITMAP = new RequestOptions().decode(Bitmap.class).lock();

  private static final RequestOptions DECODE_TYPE_GIF = new RequestOptions().decode(GifDrawable.class).lock();

  /**
   * Caches source data on disk at low priority and bypasses the memory cache.
   */
  private static final RequestOptions DOWNLOAD_ONLY_OPTIONS =
    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).priority(Priority.LOW).skipMemoryCache(true);

  protected final Glide glide;

  protected final Context context;

  final Lifecycle lifecycle;

  /**
   * Holds the requests that the lifecycle and connectivity callbacks iterate over, along with the
   * isPaused flag and the pendingRequests queue they update.
   */
  final RequestTracker requestTracker;

  private final RequestManagerTreeNode treeNode;

  /**
   * Holds the targets that clearRequests works through, and receives onStart, onStop and onDestroy
   * from this manager.
   */
  final TargetTracker targetTracker = new TargetTracker();

  /**
   * Registration posted to the main thread when the constructor runs on a background thread;
   * onDestroy removes this callback if it is still pending.
   */
  private final java.lang.Runnable addSelfToLifecycle = new java.lang.Runnable() {
    @Override
    public final void run() {

      lifecycle.addListener(RequestManager.this);
    }
  };

  private final ConnectivityMonitor connectivityMonitor;

  /**
   * Starts from the Glide context's default listeners; CopyOnWriteArrayList lets the list be
   * iterated while listeners are added.
   */
  final CopyOnWriteArrayList<RequestListener<Object>> defaultRequestListeners;

  /**
   * Replaced as a whole by setRequestOptions and read by getRequestOptions, both under the
   * manager's lock.
   */
  private RequestOptions requestOptions;

  private boolean clearOnStop;

  private boolean pauseAllRequestsOnTrimMemModerate;

  /**
   * Uses a fresh RequestTracker and takes the connectivity monitor factory from glide.
   */
  public RequestManager(
    Glide glide,
    Lifecycle lifecycle,
    RequestManagerTreeNode treeNode,
    Context context
  ) {
    this(
      glide,
      lifecycle,
      treeNode,
      new RequestTracker(),
      glide.findIgnoreUnknownProperties,
      context);
  }

  private RequestManager(
    Glide glide,
    Lifecycle lifecycle,
    RequestManagerTreeNode treeNode,
    RequestTracker requestTracker,
    ConnectivityMonitorFactory factory,
    Context context
  ) {

    this.glide = glide;
    this.lifecycle = lifecycle;
    this.treeNode = treeNode;
    this.requestTracker = requestTracker;
    this.context = context;

    // The listener shares this manager's RequestTracker, so connectivity changes act on the same
    // requests the lifecycle methods manage.
    connectivityMonitor = factory.build(context.getApplicationContext(),
      new RequestManagerConnectivityListener(requestTracker));

    // Registers this manager with Glide; registering the same manager twice is an error.
    synchronized (glide.isValidPerfMetric) {
      if (glide.isValidPerfMetric.contains(this)) {
        throw new IllegalStateException("Cannot register already registered manager");
      }
      glide.isValidPerfMetric.add(this);
    }

    // Off the main thread, the lifecycle registration is posted rather than done here, so
    // lifecycle events can reach this manager only after the post runs.
    if (Util.isOnBackgroundThread()) {
      Util.postOnMainThread(addSelfToLifecycle);
    } else {
      lifecycle.addListener(this);
    }
    lifecycle.addListener(connectivityMonitor);

    defaultRequestListeners =
      new CopyOnWriteArrayList<>(glide.isCompatVectorFromResourcesEnabled.defaultRequestListeners);

    // Seeds the options from the Glide context's defaults, which setRequestOptions stores as a
    // clone rather than as the shared object.
    setRequestOptions(glide.isCompatVectorFromResourcesEnabled.getDefaultRequestOptions());
  }

  public synchronized void setRequestOptions(RequestOptions toSet) {
    // Storing a clone means later changes to the caller's object do not reach this manager.
    requestOptions = toSet.clone().autoClone();
  }

  /**
   * Unlike onStop, which only pauses running requests, this also clears complete ones; for
   * example, a finished image is released and queued in pendingRequests.
   */
  private synchronized void pauseAllRequests() {
    requestTracker.isPaused = true;
    // Clears running and complete requests and keeps them for a later restart.
    for (Request request : Util.getSnapshot(requestTracker.requests)) {
      if (request.isRunning() || request.isComplete()) {
        request.clear();
        requestTracker.pendingRequests.add(request);
      }
    }
  }

  @Override
  public final synchronized void onStart() {
    // The pause flag is reset before the pass, so requests begun here run unpaused; the pass
    // iterates a snapshot, not the live collection.
    requestTracker.isPaused = false;
    // Begins every request that is neither complete nor running.
    for (Request request : Util.getSnapshot(requestTracker.requests)) {
      if (!request.isComplete() && !request.isRunning()) {
        request.begin();
      }
    }
    // The pending queue is emptied once the restart pass has begun every eligible request.
    requestTracker.pendingRequests.clear();
    targetTracker.onStart();
  }

  @Override
  public final synchronized void onStop() {
    // Targets are told to stop before their requests are cleared or paused.
    targetTracker.onStop();
    // With clearOnStop set, the targets' requests are cleared outright; otherwise only running
    // requests are paused and queued for onStart.
    if (clearOnStop) {
      clearRequests();
    } else {
      requestTracker.isPaused = true;
      // Pauses running requests and keeps them for a later restart.
      for (Request request : Util.getSnapshot(requestTracker.requests)) {
        if (request.isRunning()) {
          request.pause();
          requestTracker.pendingRequests.add(request);
        }
      }
    }
  }

  @Override
  public final synchronized void onDestroy() {
    // Teardown order: clear the target requests, remove each remaining tracked request, detach
    // from the lifecycle and the connectivity monitor, cancel the posted registration, then
    // unregister from Glide.
    targetTracker.onDestroy();
    clearRequests();
    for (Request request : Util.getSnapshot(requestTracker.requests)) {
      requestTracker.clearAndRemove(request);
    }
    requestTracker.pendingRequests.clear();
    lifecycle.removeListener(this);
    lifecycle.removeListener(connectivityMonitor);
    Util.removeCallbacks(addSelfToLifecycle);
    // Unregistering fails if the manager is not registered, so onDestroy must run at most once per
    // instance.
    synchronized (glide.isValidPerfMetric) {
      if (!glide.isValidPerfMetric.contains(this)) {
        throw new IllegalStateException("Cannot unregister not yet registered manager");
      }
      glide.isValidPerfMetric.remove(this);
    }
  }

  public RequestBuilder<Bitmap> asBitmap() {
    return as(Bitmap.class).apply(DECODE_TYPE_BITMAP);
  }

  /**
   * Drawable builder with no extra decode options; the load methods below start from it.
   */
  public RequestBuilder<Drawable> asDrawable() {
    return as(Drawable.class);
  }

  public RequestBuilder<Drawable> loadDrawable(Drawable drawable) {
    return asDrawable().loadDrawable(drawable);
  }

  public RequestBuilder<Drawable> loadString(String s) {
    return asDrawable().loadString(s);
  }

  public RequestBuilder<Drawable> loadUri(Uri uri) {
    return asDrawable().loadUri(uri);
  }

  public RequestBuilder<Drawable> loadObject(Object o) {
    return asDrawable().loadObject(o);
  }

  /**
   * Each typed builder is created here, bound to this manager and its context.
   */
  public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
    return new RequestBuilder<>(glide, this, resourceClass, context);
  }

  /**
   * A null target is ignored.
   */
  public final void clear(final Target<?> target) {
    if (target == null) {
      return;
    }

    clearRequest(target);
  }

  /**
   * When untrack keeps the request and glide.isCompatVectorFromResourcesEnabled(target) returns
   * false, the request is detached from the target and cleared directly.
   */
  private void clearRequest(Target<?> target) {
    boolean untracked = untrack(target);
    Request request = target.ProtoBufTypeBuilder();
    if (!untracked && !glide.isCompatVectorFromResourcesEnabled(target) && request != null) {
      target.ProtoBufTypeBuilder(null);
      request.clear();
    }
  }

  /**
   * Returns true when the target has no request, or when the tracker cleared and removed it; in
   * that case the target also leaves targetTracker and loses its request reference. Otherwise it
   * returns false.
   */
  public final synchronized boolean untrack(Target<?> target) {
    Request request = target.ProtoBufTypeBuilder();
    if (request == null) {
      return true;
    }
    if (requestTracker.clearAndRemove(request)) {
      targetTracker.requests.remove(target);
      target.ProtoBufTypeBuilder(null);
      return true;
    }
    return false;
  }

  final synchronized RequestOptions getRequestOptions() {
    return requestOptions;
  }

  /**
   * Tries an exact class match first. Otherwise each registered key that is a supertype of
   * transcodeClass replaces the previous pick, so the last match in iteration order wins. If
   * nothing matches, the default factory is returned.
   */
  final <T> TransitionFactory<?, T> getTransitionFactory(Class<T> transcodeClass) {
    GlideContext glideContext = glide.isCompatVectorFromResourcesEnabled;
    TransitionFactory transitionFactory = glideContext.transitions.get(transcodeClass);
    if (transitionFactory == null) {
      // Falls back to a factory registered for a supertype of the requested class.
      for (Map.Entry entry : glideContext.transitions.entrySet()) {
        if (((Class) entry.getKey()).isAssignableFrom(transcodeClass)) {
          transitionFactory = (TransitionFactory) entry.getValue();
        }
      }
    }
    return transitionFactory == null
      ? (TransitionFactory<?, T>) GlideContext.DEFAULT_TRANSITION_FACTORY
      : transitionFactory;
  }

  @Override
  public synchronized String toString() {
    return super.toString() + "{tracker=" + requestTracker + ", treeNode=" + treeNode + "}";
  }

  /**
   * Acts only on exactly TRIM_MEMORY_MODERATE with pauseAllRequestsOnTrimMemModerate set, and then
   * pauses this manager and every descendant from treeNode while holding this manager's lock.
   */
  @Override
  public void onTrimMemory(int level) {
    if (level == TRIM_MEMORY_MODERATE && pauseAllRequestsOnTrimMemModerate) {
      synchronized (this) {
        pauseAllRequests();
        for (RequestManager requestManager : treeNode.getDescendants()) {
          requestManager.pauseAllRequests();
        }
      }
    }
  }

  /**
   * Clears each non-null target from a snapshot, then empties targetTracker.requests.
   */
  private synchronized void clearRequests() {
    for (Target<?> target : Util.getSnapshot(targetTracker.requests)) {
      if (target != null) {
        clearRequest(target);
      }
    }
    targetTracker.requests.clear();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Do nothing.
  }

  @Override
  public void onLowMemory() {
    // Do nothing.
  }

  /**
   * Restarts interrupted requests when connectivity returns, using the tracker passed in at
   * construction.
   */
  final class RequestManagerConnectivityListener implements ConnectivityMonitor.ConnectivityListener {

    private final RequestTracker requestTracker;

    RequestManagerConnectivityListener(RequestTracker requestTracker) {
      this.requestTracker = requestTracker;
    }

    @Override
    public final void onConnectivityChanged(boolean isConnected) {
      // Only a reconnect acts; losing connectivity changes nothing.
      if (isConnected) {
        // Restarts unfinished requests while holding the manager's lock.
        synchronized (RequestManager.this) {
          for (Request request : Util.getSnapshot(requestTracker.requests)) {
            // Requests that are neither complete nor cleared are cleared, then begun again, or
            // queued in pendingRequests if the tracker is paused, as it is after onStop.
            if (!request.isComplete() && !request.isCleared()) {
              request.clear();
              if (!requestTracker.isPaused) {
                request.begin();
              } else {
                requestTracker.pendingRequests.add(request);
              }
            }
          }
        }
      }
    }
  }

}
