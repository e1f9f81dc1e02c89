/*
 * Adapts an androidx.lifecycle Observer so that every change notification, whatever value it
 * carries, calls the static onStatusChanged hook with the held owner.
 */
package o;

import androidx.lifecycle.Observer;

public final class AccessibilityStatusObserver implements Observer {
    public final AccessibilityStatusOwner status;

    public AccessibilityStatusObserver(AccessibilityStatusOwner that) {
        this.status = that;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AccessibilityStatusOwner.onStatusChanged(this.status);
    }
}
