/*
 * A single callback that binds an implementation to a given LockScreenFragment.
 */
package o;

import com.torlavia.stockplus.ui.lockscreen.LockScreenFragment;

public interface LockScreenHandle
{
    void bind(final LockScreenFragment p0);
}
