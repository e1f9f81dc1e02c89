/*
 * Holds the five views of the badge-history award row and inflates that layout through the data
 * binding library without attaching it to the parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MedalBinding extends ViewDataBinding {
    public final ImageView mImage;
    public final LottieAnimationView mAnimation;
    public final TextView mLabel;
    public final TextView mName;
    public final TextView mValue;

    protected MedalBinding(final Object o, final View view, final TextView mLabel, final ImageView mImage, final TextView mName, final TextView mValue, final LottieAnimationView mAnimation) {
        // The 0 tells the library that this binding observes no fields.
        super(o, view, 0);
        this.mLabel = mLabel;
        this.mImage = mImage;
        this.mName = mName;
        this.mValue = mValue;
        this.mAnimation = mAnimation;
    }

    public static MedalBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The cast is needed because inflateInternal returns a general ViewDataBinding for the
        // layout.
        return (MedalBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_badge_history_award, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
