/*
 * View binding for the loading overlay layout. inflate inflates the layout without attaching it,
 * then finds the nested progress layout, its progress bar and the image view by ID, wrapping the
 * nested layout in its own LoadingProgressBinding. Any missing view raises NullPointerException
 * naming the first ID that was not found.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingOverlayBinding implements ViewBinding {
    public final FrameLayout container;
    public final LoadingProgressBinding progressBinding;
    public final ImageView imageView;
    public final FrameLayout rootView;


    // region private
    private LoadingOverlayBinding(FrameLayout rootView, FrameLayout container, LoadingProgressBinding progressBinding, ImageView imageView) {
        this.rootView = rootView;
        this.container = container;
        this.progressBinding = progressBinding;
        this.imageView = imageView;
    }
    // endregion

    // region override
    @Override
    public View getRoot() {
        return rootView;
    }
    // endregion

    // region public static
    public static LoadingOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the root itself.
        View view = inflater.inflate(com.torlavia.stockplus.R.layout.loading_overlay, parent, false);
        // The layout root must be a FrameLayout; it is used as both rootView and container.
        FrameLayout container = (FrameLayout) view;

        int viewId = com.torlavia.stockplus.R.id.progress_layout;
        View progress = ViewBindings.findChildViewById(view, viewId);
        if (progress != null) {
            int progressBarId = com.torlavia.stockplus.R.id.progress_bar;
            ProgressBar progressBarView = ViewBindings.findChildViewById(progress, progressBarId);
            // A missing progress bar inside an existing progress layout is reported under the
            // progress bar's own ID.
            if (progressBarView == null) {
                String missingId = progress.getResources().getResourceName(progressBarId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            FrameLayout progressBindingRootView = (FrameLayout) progress;
            LoadingProgressBinding progressBindingView = new LoadingProgressBinding(progressBindingRootView, progressBarView);

            viewId = com.torlavia.stockplus.R.id.image_view;
            ImageView imageViewView = ViewBindings.findChildViewById(view, viewId);
            if (imageViewView != null) {
                return new LoadingOverlayBinding(container, container, progressBindingView, imageViewView);
            }
        }
        // viewId names the lookup that failed. It is progress_layout if the nested layout is
        // absent, or image_view once it has been reassigned above.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // endregion
}
