/*
 * Coordinates two child requests, thumb and full, under a lock shared with an optional parent
 * coordinator. begin starts full, then thumb. A thumb success marks the whole pair complete,
 * notifies the parent, and clears full if full is unfinished. A full success is only recorded.
 * Running, cleared and complete status all follow thumbState. Both public fields must be assigned
 * before calling begin, clear, pause or hasAnyResult, because those methods call them directly.
 */
package o;

public final class PairedRequestCoordinator implements RequestCoordinator, Request {
  private final RequestCoordinator coordinator;
  
  private RequestCoordinator.RequestState fullState;
  
  // true only while begin() is in progress
  private boolean isRunning;
  
  /**
   * Assigned by the caller after construction and volatile, so other threads see the assignment.
   */
  public volatile Request full;
  
  /**
   * Every method except isEquivalentTo synchronizes on this object, so a parent given the same
   * lock is serialized with this coordinator.
   */
  private final Object requestLock;
  
  public volatile Request thumb;
  
  private RequestCoordinator.RequestState thumbState;
  
  public PairedRequestCoordinator(Object paramObject, RequestCoordinator paramRequestCoordinator) {
    this.thumbState = RequestCoordinator.RequestState.CLEARED;
    this.fullState = RequestCoordinator.RequestState.CLEARED;
    this.requestLock = paramObject;
    this.coordinator = paramRequestCoordinator;
  }
  
  @Override
  public final boolean hasAnyResult() {
    synchronized (this.requestLock) {
      // Returns true if either child has a result. full is checked first, and thumb is asked only
      // when full has none.
      if (!this.full.hasAnyResult()) {
        boolean bool = this.thumb.hasAnyResult();
        if (!bool)
          return false; 
      } 
      return true;
    } 
  }
  
  @Override
  public final boolean canNotifyCleared(Request paramRequest) {
    synchronized (this.requestLock) {
      RequestCoordinator parent = this.coordinator;
      // With no parent this coordinator decides alone. Otherwise the parent must also allow the
      // notice, and then only thumb qualifies, and only while it is not paused.
      if (parent == null || parent.canNotifyCleared(this)) {
        boolean bool = paramRequest.equals(this.thumb);
        if (bool && this.thumbState != RequestCoordinator.RequestState.PAUSED)
          return true; 
      } 
      return false;
    } 
  }
  
  @Override
  public final void clear() {
    synchronized (this.requestLock) {
      this.isRunning = false;
      this.thumbState = RequestCoordinator.RequestState.CLEARED;
      this.fullState = RequestCoordinator.RequestState.CLEARED;
      this.full.clear();
      this.thumb.clear();
      return;
    } 
  }
  
  @Override
  public final boolean canNotifyStatusChanged(Request paramRequest) {
    synchronized (this.requestLock) {
      RequestCoordinator parent = this.coordinator;
      if (parent == null || parent.canNotifyStatusChanged(this)) {
        boolean bool = paramRequest.equals(this.thumb);
        // Only thumb may report a status change, and only while neither child has a result yet.
        if (bool && !hasAnyResult())
          return true; 
      } 
      return false;
    } 
  }
  
  @Override
  public final boolean isRunning() {
    synchronized (this.requestLock) {
      // Reflects thumb's state, not the isRunning field.
      return (this.thumbState == RequestCoordinator.RequestState.RUNNING);
    } 
  }
  
  @Override
  public final void onRequestFailed(Request paramRequest) {
    synchronized (this.requestLock) {
      // A thumb failure is passed up to the parent. Any other request is treated as full and is
      // only recorded.
      if (paramRequest.equals(this.thumb)) {
        this.thumbState = RequestCoordinator.RequestState.FAILED;
        RequestCoordinator parent = this.coordinator;
        if (parent != null)
          parent.onRequestFailed(this); 
      } else {
        this.fullState = RequestCoordinator.RequestState.FAILED;
      } 
      return;
    } 
  }
  
  @Override
  public final RequestCoordinator getRoot() {
    synchronized (this.requestLock) {
      RequestCoordinator parent = this.coordinator;
      // Walks up the parent chain, so the topmost coordinator is returned.
      if (parent != null)
        return parent.getRoot(); 
      return this;
    } 
  }
  
  @Override
  public final boolean canSetResult(Request paramRequest) {
    synchronized (this.requestLock) {
      RequestCoordinator parent = this.coordinator;
      if (parent == null || parent.canSetResult(this)) {
        // Once the parent allows it, thumb may always set a result, but any other request may do
        // so only until thumb succeeds. For example, after a thumb SUCCESS, canSetResult(full) is
        // false.
        if (paramRequest.equals(this.thumb) || this.thumbState != RequestCoordinator.RequestState.SUCCESS)
          return true; 
      } 
      return false;
    } 
  }
  
  @Override
  public final boolean isCleared() {
    synchronized (this.requestLock) {
      return (this.thumbState == RequestCoordinator.RequestState.CLEARED);
    } 
  }
  
  @Override
  public final boolean isEquivalentTo(Request paramRequest) {
    // Compares pairwise without taking the lock: each child must be null on both sides or
    // equivalent to its counterpart.
    boolean bool1 = paramRequest instanceof PairedRequestCoordinator;
    boolean bool2 = false;
    if (bool1) {
      PairedRequestCoordinator pairedRequestCoordinator = (PairedRequestCoordinator)paramRequest;
      if ((this.thumb == null ? pairedRequestCoordinator.thumb == null : this.thumb.isEquivalentTo(pairedRequestCoordinator.thumb))
          && (this.full == null ? pairedRequestCoordinator.full == null : this.full.isEquivalentTo(pairedRequestCoordinator.full)))
        bool2 = true; 
    } 
    return bool2;
  }
  
  @Override
  public final void begin() {
    synchronized (this.requestLock) {
      this.isRunning = true;
      try {
        // full starts first and is skipped if thumb already succeeded or full is already running.
        if (this.thumbState != RequestCoordinator.RequestState.SUCCESS && this.fullState != RequestCoordinator.RequestState.RUNNING) {
          this.fullState = RequestCoordinator.RequestState.RUNNING;
          this.full.begin();
        } 
        // If full.begin() re-enters clear() on this thread, which the reentrant lock allows,
        // isRunning turns false and thumb is not started.
        if (this.isRunning && this.thumbState != RequestCoordinator.RequestState.RUNNING) {
          this.thumbState = RequestCoordinator.RequestState.RUNNING;
          this.thumb.begin();
        } 
        return;
      } finally {
        // Resets the flag even if a child's begin throws.
        this.isRunning = false;
      } 
    } 
  }
  
  @Override
  public final void pause() {
    synchronized (this.requestLock) {
      // A child is paused only if its state is not complete, so finished children keep their
      // state.
      if (!this.fullState.isComplete) {
        this.fullState = RequestCoordinator.RequestState.PAUSED;
        this.full.pause();
      } 
      if (!this.thumbState.isComplete) {
        this.thumbState = RequestCoordinator.RequestState.PAUSED;
        this.thumb.pause();
      } 
      return;
    } 
  }
  
  @Override
  public final void onRequestSuccess(Request paramRequest) {
    synchronized (this.requestLock) {
      // Any request other than full is treated as thumb.
      if (!paramRequest.equals(this.full)) {
        this.thumbState = RequestCoordinator.RequestState.SUCCESS;
        RequestCoordinator parent = this.coordinator;
        if (parent != null)
          parent.onRequestSuccess(this); 
        // Once thumb has succeeded, an unfinished full is cleared.
        if (!this.fullState.isComplete)
          this.full.clear(); 
      } else {
        this.fullState = RequestCoordinator.RequestState.SUCCESS;
      } 
      return;
    } 
  }
  
  @Override
  public final boolean isComplete() {
    synchronized (this.requestLock) {
      // Complete means thumb succeeded. A full success alone does not count.
      return (this.thumbState == RequestCoordinator.RequestState.SUCCESS);
    } 
  }
}
