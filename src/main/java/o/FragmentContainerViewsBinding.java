package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * View binding for a screen with a toolbar, title, image, spacer and a fragment container.
 */
public abstract class FragmentContainerViewsBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;
    public final View spacer;

    protected FragmentContainerViewsBinding(Object _bindingComponent, View _root, FragmentContainerView fragmentContainer, AppCompatImageView imageView, AppCompatTextView titleText, Toolbar toolbar, View spacer) {
        // 0 observable fields: this binding has no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
        this.imageView = imageView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.spacer = spacer;
    }

}
