/*
 * Holds typed references to the views of one inflated connection layout, which a subclass passes
 * in through the protected constructor. The nested ContentBinding gives access to the views of a
 * sub-layout that this layout includes.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ConnectionBinding extends ViewDataBinding {
    public final ContentBinding contentBinding;
    public final LinearLayout footer;
    public final LinearLayout innerLayout;
    public final LinearLayout layout;
    public final ImageView imageView;
    public final android.widget.TextView textView;

    protected ConnectionBinding(Object obj, View view, LinearLayout layout, LinearLayout innerLayout, ImageView imageView, android.widget.TextView textView, ContentBinding contentBinding, LinearLayout footer) {
        // Zero tells ViewDataBinding that there are no observable local fields to track.
        super(obj, view, 0);
        this.layout = layout;
        this.innerLayout = innerLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.contentBinding = contentBinding;
        this.footer = footer;
    }
}
