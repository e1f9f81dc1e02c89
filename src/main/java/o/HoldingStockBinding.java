/*
 * Abstract binding for the expire-firm row layout, holding its container, icon, arrow, label,
 * message and divider views. It declares no bindable variables. A concrete subclass supplies the
 * views through the constructor, and inflate creates one that is detached from its parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HoldingStockBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatTextView message;

    /**
     * view is the root passed to ViewDataBinding, while view2 is the divider. The remaining views
     * follow in container, icon, arrow, label, message order, which differs from the field
     * declaration order, so callers must match this signature exactly.
     */
    protected HoldingStockBinding(Object obj, @NonNull View view, @NonNull View view2, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.divider = view2;
        this.container = constraintLayout;
        this.icon = imageView;
        this.arrow = appCompatImageView;
        this.label = textView;
        this.message = appCompatTextView;
    }

    @NonNull
    public static HoldingStockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return (HoldingStockBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_expire_firm, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
