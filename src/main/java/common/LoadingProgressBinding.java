package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the loading overlay's progress frame (id progress_layout) and its progress bar.
 */
public final class LoadingProgressBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ProgressBar progressBar;

    public LoadingProgressBinding(FrameLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
