/*
 * Fans out a Lifecycle's start, stop and destroy events to a set of registered callbacks. The
 * constructor subscribes the manager to the lifecycle, each event handler notifies the listeners,
 * and the destroy handler then unsubscribes the manager. addListener immediately brings a new
 * listener up to the lifecycle's current state.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashSet;
import java.util.Set;

final class LifecycleListenerManager implements LifecycleListenerRegistry, LifecycleObserver
{
    private final Lifecycle lifecycle;

    /**
     * A HashSet, so adding the same listener twice keeps one entry, though addListener still sends
     * it a state callback again.
     */
    private final Set<LifecycleCallback> listeners = new HashSet<>();

    LifecycleListenerManager(Lifecycle lifecycle)
    {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart(LifecycleOwner _lifecycleOwner)
    {
        for (LifecycleCallback listener : CollectionUtil.snapshot(this.listeners)) {
            listener.onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop(LifecycleOwner _lifecycleOwner)
    {
        for (LifecycleCallback listener : CollectionUtil.snapshot(this.listeners)) {
            listener.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy(LifecycleOwner lifecycleOwner)
    {
        for (LifecycleCallback listener : CollectionUtil.snapshot(this.listeners)) {
            listener.onDestroy();
        }
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void addListener(LifecycleCallback listener)
    {
        this.listeners.add(listener);
        // The listener is added even after destruction; it gets onDestroy at once and stays in the
        // set.
        if (this.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
            return;
        }
        // 최소 STARTED 상태이면 시작, 아니면 정지 콜백
        if (this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED))
        {
            listener.onStart();
            return;
        }
        listener.onStop();
    }

    @Override
    public final void removeListener(LifecycleCallback listener)
    {
        this.listeners.remove(listener);
    }
}
