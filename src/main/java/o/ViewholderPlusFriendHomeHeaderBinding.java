/*
 * Abstract binding for a list header view holder that exposes an included header container, a
 * RecyclerView, a title text view and a layout toggle image. Its static inflate method builds the
 * concrete binding from the header layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewholderPlusFriendHomeHeaderBinding extends ViewDataBinding {
    public final HeaderContainerBinding container;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    public final android.widget.ImageView layoutToggle;

    protected ViewholderPlusFriendHomeHeaderBinding(Object obj, View view, HeaderContainerBinding headerContainerBinding, RecyclerView recyclerView, AppCompatTextView appCompatTextView, android.widget.ImageView layoutToggle) {
        // Passing zero declares no observable fields, so no change listeners are registered.
        super(obj, view, 0);
        this.container = headerContainerBinding;
        this.recyclerView = recyclerView;
        this.titleText = appCompatTextView;
        this.layoutToggle = layoutToggle;
    }

    public static ViewholderPlusFriendHomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passing false leaves attaching to the caller, such as a RecyclerView adapter; root only
        // supplies layout params.
        return (ViewholderPlusFriendHomeHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_plus_friend_home_header, root, false, DataBindingUtil.getDefaultComponent());
    }
}
