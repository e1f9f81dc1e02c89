/*
 * Holds the views of a layout with a toolbar, two images, title and subtitle text and a web view.
 * Each is a final field set once in the constructor, so a subclass can bind values to them without
 * looking views up again.
 */
package app;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWebViewBinding extends ViewDataBinding {
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final Toolbar toolbar;
    public final WebView webView;

    protected ToolbarWebViewBinding(Object bindingComponent, View root, AppCompatImageView firstImage, AppCompatImageView secondImage, android.widget.TextView subtitleText, android.widget.TextView titleText, Toolbar toolbar, WebView webView) {
        // Passes 0 as the number of observed local fields, so this binding sets up no field
        // observers.
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
