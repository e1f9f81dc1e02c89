/*
 * Data binding for the empty-feed view holder layout, exposing its two text views under the names
 * used by the favourite group list. Instances come from inflate, which builds the layout without
 * attaching it to the given parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FeedEmptyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textMessage;
    @NonNull
    public final AppCompatTextView textRecentPost;

    protected FeedEmptyBinding(Object obj, @NonNull View view, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        // Passes 0 as the count of locally observed fields, so this binding tracks no observables.
        super(obj, view, 0);
        this.textMessage = appCompatTextView;
        this.textRecentPost = appCompatTextView2;
    }

    /** The empty feed's message (the favourite group list reads it so). */
    @NonNull
    public AppCompatTextView getMessage() {
        return textMessage;
    }

    /** The empty board feed's button to the recent posts (the favourite group list's action button). */
    @NonNull
    public AppCompatTextView getActionButton() {
        return textRecentPost;
    }

    @NonNull
    public static FeedEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Because attachToParent is false, the parent supplies only layout parameters and the
        // caller must add the root view itself. The default binding component from DataBindingUtil
        // is used.
        return (FeedEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_feed_empty, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
