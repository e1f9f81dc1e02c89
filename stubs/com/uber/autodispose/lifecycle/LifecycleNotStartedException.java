// Stand-in for AutoDispose (not served): the lifecycle has not emitted any event yet.
package com.uber.autodispose.lifecycle;

import com.uber.autodispose.OutsideScopeException;

public class LifecycleNotStartedException extends OutsideScopeException {
    public LifecycleNotStartedException() {
        super("Lifecycle hasn't started!");
    }
}
