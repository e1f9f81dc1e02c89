/*
 * Abstract data-binding holder for a tooltip popup layout. It exposes the ConstraintLayout
 * container, two image views and a text view, and can be inflated without a parent because it is
 * meant for a window rather than an existing view tree.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class LayoutTooltipWindowBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    public final AppCompatImageView iconView;

    public final ImageView imageView;

    public final ConstraintLayout container;

    protected LayoutTooltipWindowBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.imageView = imageView;
        this.iconView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    public static LayoutTooltipWindowBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_* attributes in the XML produce no LayoutParams,
        // so whoever shows the view must size it.
        return (LayoutTooltipWindowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_tooltip_window, null, false, DataBindingUtil.getDefaultComponent());
    }
}
