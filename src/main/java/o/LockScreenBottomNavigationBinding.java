/*
 * Abstract binding holding the views of the lock-screen bottom navigation layout: five image
 * slots, a guideline and the root ConstraintLayout. Subclasses pass the views through the
 * constructor. inflate builds an instance from the layout with the default binding component, with
 * no parent and without attaching it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LockScreenBottomNavigationBinding extends ViewDataBinding {
    public final AppCompatImageView fifthImage;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView fourthImage;
    public final Guideline guideline;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;

    /**
     * Parameters arrive as first to third image, root, guideline, then fourth and fifth image,
     * which differs from the field order, so arguments must follow this list.
     */
    protected LockScreenBottomNavigationBinding(Object obj, View view, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, ConstraintLayout rootLayout, Guideline guideline, AppCompatImageView fourthImage, AppCompatImageView fifthImage) {
        // The 0 tells ViewDataBinding there are no observable local fields.
        super(obj, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
    }

    public static LockScreenBottomNavigationBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, no parent layout params apply, and the caller must add the root view to
        // a hierarchy itself.
        return (LockScreenBottomNavigationBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.layout_lock_screen_bottom_navigation, null, false, DataBindingUtil.getDefaultComponent());
    }
}
