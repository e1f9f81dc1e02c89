/*
 * Declares a single inject callback that takes the main activity.
 */
package o;

import com.torlavia.stockplus.ui.main.MainActivity;

public interface MainActivityHandler {
    void inject(MainActivity mainActivity);
}
