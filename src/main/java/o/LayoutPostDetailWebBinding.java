/*
 * Abstract data-binding holder for the post-detail web layout. It exposes a root content
 * LinearLayout, a FragmentContainerView that hosts a fragment, and one more inner view. A subclass
 * fills in the binding logic.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torlavia.stockplus.R;

public abstract class LayoutPostDetailWebBinding extends ViewDataBinding {

    public final View innerView;

    public final FragmentContainerView fragmentContainer;

    public final LinearLayout contentLayout;

    protected LayoutPostDetailWebBinding(Object obj, View view, LinearLayout linearLayout, FragmentContainerView fragmentContainerView, View innerView) {
        super(obj, view, 0);
        this.contentLayout = linearLayout;
        this.fragmentContainer = fragmentContainerView;
        this.innerView = innerView;
    }

    /**
     * attachToParent is false, so viewGroup only supplies layout parameters for the inflated root,
     * and the caller must add the root view itself.
     */
    public static LayoutPostDetailWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (LayoutPostDetailWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_post_detail_web, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
