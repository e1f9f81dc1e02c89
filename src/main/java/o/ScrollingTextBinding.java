/*
 * Holds the views of a layout built around a ScrollView: three TextViews, an AppCompatTextView and
 * the ScrollView itself, each assigned once by the constructor. It declares no bindable variables,
 * and the 0 passed to the superclass means no observable fields are tracked.
 */
package o;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollingTextBinding extends ViewDataBinding {
    public final TextView textView;
    public final AppCompatTextView appCompatTextView;
    public final TextView textView2;
    public final ScrollView scrollView;
    public final TextView textView3;

    protected ScrollingTextBinding(Object obj, View view, TextView textView, AppCompatTextView appCompatTextView, TextView textView2, ScrollView scrollView, TextView textView3) {
        super(obj, view, 0);
        this.textView = textView;
        this.appCompatTextView = appCompatTextView;
        this.textView2 = textView2;
        this.scrollView = scrollView;
        this.textView3 = textView3;
    }
}
