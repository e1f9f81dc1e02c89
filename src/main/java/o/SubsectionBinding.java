/*
 * View binding for the subsection layout, whose root is its only bound view, so rootView and
 * container are the same object.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SubsectionBinding implements ViewBinding {
    
    public final CustomRootView rootView;
    
    public final CustomRootView container;
    
    private SubsectionBinding(CustomRootView rootView, CustomRootView container) {
        this.rootView = rootView;
        this.container = container;
    }
    
    public static SubsectionBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must add the root to a
        // hierarchy.
        View view = inflater.inflate(com.torlavia.stockplus.R.layout.subsection, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            // The layout's root must be a CustomRootView; any other root type fails this cast.
            CustomRootView rootView = (CustomRootView) view;
            return new SubsectionBinding(rootView, rootView);
        }
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
    
}
