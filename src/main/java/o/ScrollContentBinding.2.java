package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ScrollView scrollView;
    public final android.widget.TextView textView;

    protected ScrollContentBinding(Object obj, View view, ScrollView scrollView, android.widget.TextView textView, ImageView imageView) {
        super(obj, view, 0);
        this.scrollView = scrollView;
        this.textView = textView;
        this.imageView = imageView;
    }
}
