// Stand-in for AutoDispose (not served): the lifecycle has no later end event to wait for.
package com.uber.autodispose.lifecycle;

import com.uber.autodispose.OutsideScopeException;

public class LifecycleEndedException extends OutsideScopeException {
    public LifecycleEndedException() {
        this("Lifecycle has ended!");
    }

    public LifecycleEndedException(String message) {
        super(message);
    }
}
