/*
 * Forwards each click, ignoring the clicked view, to LoaderView's static handleClick with the
 * loader captured at construction.
 */
package o;

import android.view.View;

public final class AccessLoadImageBitmapClickListener implements View.OnClickListener {
    public final LoaderView loader;

    public AccessLoadImageBitmapClickListener(LoaderView loaderView) {
        this.loader = loaderView;
    }

    @Override
    public final void onClick(View view) {
        LoaderView.handleClick(this.loader);
    }
}
