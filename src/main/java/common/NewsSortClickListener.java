/*
 * Click listener that forwards every click to the static handleClick of NewsSortType.OptionHolder,
 * passing the holder it was built with and ignoring the clicked view.
 */
package common;

import android.view.View;

public final class NewsSortClickListener implements View.OnClickListener {
    public final NewsSortType.OptionHolder handler;

    public NewsSortClickListener(NewsSortType.OptionHolder optionHolder) {
        this.handler = optionHolder;
    }

    @Override
    public final void onClick(View view) {
        NewsSortType.OptionHolder.handleClick(this.handler);
    }
}
