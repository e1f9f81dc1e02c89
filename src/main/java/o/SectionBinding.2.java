package o;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a scrolling section with title, subtitle, footer and an animation helper.
 */
public abstract class SectionBinding extends ViewDataBinding {

    public final SearchViewAnimationHelper animationHelper;
    public final TextView footerText;
    public final ScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments come in the order title, helper, subtitle, scroll view, footer, and subclasses
     * must keep to it.
     */
    protected SectionBinding(Object bindingComponent, View root,
            TextView titleText,
            SearchViewAnimationHelper animationHelper,
            TextView subtitleText,
            ScrollView scrollView,
            TextView footerText) {

        super(bindingComponent, root, 0);

        this.animationHelper = animationHelper;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;

    }
}
