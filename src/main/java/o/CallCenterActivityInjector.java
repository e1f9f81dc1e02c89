/*
 * Declares one method, inject, that takes a CallCenterActivity and returns nothing.
 */
package o;

import com.torlavia.stockplus.ui.cs.CallCenterActivity;

public interface CallCenterActivityInjector {
    void inject(CallCenterActivity callCenterActivity);
}
