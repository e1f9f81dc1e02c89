/*
 * Forwards insets to StockPlusWebViewFragment.dispatch, passing the window, view and insets in an
 * array with two fixed integers and the current time cast to int, and returns its result as
 * WindowInsets.
 */
package o;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment;

public final class StockPlusWindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Window window;

    public StockPlusWindowInsetsListener(Window window) {
        this.window = window;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return (WindowInsets) StockPlusWebViewFragment.dispatch(new Object[]{this.window, view, windowInsets}, 1056656943, -1056656938, (int) System.currentTimeMillis());
    }
}
