/*
 * Holds four text views that a concrete subclass passes in. The superclass is told there are zero
 * observable local fields, so nothing here is watched for changes.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FollowStocksBinding extends ViewDataBinding {

    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    protected FollowStocksBinding(Object _bindingComponent, View _root, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
