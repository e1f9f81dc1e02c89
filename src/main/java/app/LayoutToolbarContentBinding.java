/*
 * A view binding for layout_toolbar_content. inflate builds the layout without a parent, looks up
 * each required child by id, and keeps typed references to them together with the root
 * LinearLayout. If any child is missing, inflation fails with a NullPointerException that names
 * that child's resource. getRoot returns the root so callers can attach it themselves.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutToolbarContentBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    public final LinearLayout rootView;
    public final SessionFileView sessionFile;
    public final TextView textView;
    public final Toolbar toolbar;

    private LayoutToolbarContentBinding(LinearLayout rootView2, FrameLayout frameLayout2, Toolbar toolbar2, LinearLayout contentLayout2, SessionFileView bind, ProgressBar progressBar2, TextView textView2) {
        this.rootView = rootView2;
        this.frameLayout = frameLayout2;
        this.toolbar = toolbar2;
        this.contentLayout = contentLayout2;
        this.sessionFile = bind;
        this.progressBar = progressBar2;
        this.textView = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LayoutToolbarContentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false means the view is not added anywhere, so the
        // caller places getRoot() into its own hierarchy.
        View rootView2 = inflater.inflate(R.layout.layout_toolbar_content, null, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // child. For example, if the toolbar is absent, i is R.id.toolbar when the chain falls
        // through.
        int i = R.id.frame_layout;
        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
        if (frameLayout2 != null) {
            i = R.id.toolbar;
            Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, i);
            if (toolbar2 != null) {
                // The root itself serves as the content layout, so contentLayout and rootView
                // refer to the same LinearLayout.
                LinearLayout contentLayout2 = (LinearLayout) rootView2;
                i = R.id.session_file;
                SessionFileView bind = (SessionFileView) ViewBindings.findChildViewById(rootView2, i);
                if (bind != null) {
                    i = R.id.progress_bar;
                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, i);
                    if (progressBar2 != null) {
                        i = R.id.text_view;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                        if (textView2 != null) {
                            return new LayoutToolbarContentBinding((LinearLayout) rootView2, frameLayout2, toolbar2, contentLayout2, bind, progressBar2, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
