/*
 * View binding holding a FrameLayout root and the ProgressBar inside it. getRoot returns the
 * frame, so the caller can add it to a view hierarchy.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class ProgressBarBinding implements ViewBinding {
    public final ProgressBar progressBar;
    private final FrameLayout rootView;

    ProgressBarBinding(FrameLayout frameLayout, ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
