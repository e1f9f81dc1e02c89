/*
 * Click listener that keeps the factory given at construction and forwards every click to the
 * static onRequestInfoClicked with that factory; the clicked view is not used.
 */
package o;

import android.view.View;

public final class RequestInfoClickListener implements View.OnClickListener {

    public final SupportSdkModule_RequestInfoDataSourceFactory factory;

    public RequestInfoClickListener(SupportSdkModule_RequestInfoDataSourceFactory fragment) {
        this.factory = fragment;
    }

    @Override
    public final void onClick(View view) {
        SupportSdkModule_RequestInfoDataSourceFactory.onRequestInfoClicked(factory);
    }
}
