// Stand-in for AutoDispose's Android lifecycle scope (not served): a subscription made now ends
// at the lifecycle event that pairs with the current one (created -> destroy, started -> stop,
// resumed -> pause).
package com.uber.autodispose.android.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleEndedException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public final class AndroidLifecycleScopeProvider implements ScopeProvider {
    private final Lifecycle lifecycle;

    private AndroidLifecycleScopeProvider(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public static AndroidLifecycleScopeProvider from(LifecycleOwner owner) {
        return from(owner.getLifecycle());
    }

    public static AndroidLifecycleScopeProvider from(Lifecycle lifecycle) {
        return new AndroidLifecycleScopeProvider(lifecycle);
    }

    /** The last event that led to the current state. */
    private Lifecycle.Event lastEvent() {
        switch (lifecycle.getCurrentState()) {
            case INITIALIZED:
                return Lifecycle.Event.ON_CREATE;
            case CREATED:
                return Lifecycle.Event.ON_START;
            case STARTED:
            case RESUMED:
                return Lifecycle.Event.ON_RESUME;
            default:
                return Lifecycle.Event.ON_DESTROY;
        }
    }

    private static Lifecycle.Event endOf(Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                return Lifecycle.Event.ON_DESTROY;
            case ON_START:
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;
            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;
            default:
                throw new LifecycleEndedException("Lifecycle has ended! Last event was " + event);
        }
    }

    @Override
    public CompletableSource requestScope() {
        final Lifecycle.Event end = endOf(lastEvent());
        return Completable.create(emitter -> {
            final LifecycleEventObserver observer = (source, event) -> {
                if (event != Lifecycle.Event.ON_ANY && event.compareTo(end) >= 0) {
                    emitter.onComplete();
                }
            };
            onMainThread(() -> lifecycle.addObserver(observer));
            emitter.setCancellable(() -> onMainThread(() -> lifecycle.removeObserver(observer)));
        });
    }

    private static void onMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
