/*
 * Holds the views of a web content layout: a frame container, an included header binding, a
 * circular progress indicator, a nested scroll view, a fragment container and a WebView, each
 * assigned once in the constructor.
 */
package app;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class WebContentBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final WebContentHeaderBinding header;
    public final CircularProgressIndicator progressIndicator;
    public final NestedScrollView scrollView;
    public final FragmentContainerView fragmentContainer;
    public final WebView webView;

    protected WebContentBinding(Object bindingComponent, View view, FrameLayout frameLayout, WebContentHeaderBinding headerBinding, CircularProgressIndicator circularProgressIndicator, NestedScrollView nestedScrollView, FragmentContainerView fragmentContainerView, WebView webView) {
        // The final argument tells ViewDataBinding that one local field is observed, here the
        // included header.
        super(bindingComponent, view, 1);
        this.container = frameLayout;
        this.header = headerBinding;
        this.progressIndicator = circularProgressIndicator;
        this.scrollView = nestedScrollView;
        this.fragmentContainer = fragmentContainerView;
        this.webView = webView;
    }

}
