/*
 * Abstract binding for the post report view holder layout that exposes its image and text views;
 * inflate creates it through the default binding component without attaching it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class RemoteAction extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    public static RemoteAction inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With false, attaching to viewGroup is left to the caller, and viewGroup only supplies
        // layout parameters.
        return (RemoteAction) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_post_report, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    protected RemoteAction(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // The binding observes no local fields, so the count is zero.
        super(obj, view, 0);
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }
}
