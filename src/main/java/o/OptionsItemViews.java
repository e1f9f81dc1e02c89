package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of LottieAnimationBinding: the views it maps from its layout.
 */
public abstract class OptionsItemViews extends ViewDataBinding {
    public final LottieAnimationView lottieAnimationView;
    public final TextView textDesc;
    public final TextView textTitle;

    protected OptionsItemViews(Object bindingComponent, View root, LottieAnimationView lottieAnimationView, TextView textDesc, TextView textTitle) {
        super(bindingComponent, root, 0);
        this.lottieAnimationView = lottieAnimationView;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
    }
}
