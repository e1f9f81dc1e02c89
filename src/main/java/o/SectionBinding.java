/*
 * Abstract binding base shared by two layout shapes. One constructor fills the text and image
 * views; the other fills the title, subtitle, footer, scroll view and animation helper. Each
 * constructor sets the fields of the other shape to null, so a subclass must read only the fields
 * its own constructor supplied.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import android.widget.ScrollView;

public abstract class SectionBinding extends ViewDataBinding {
    public final TextView textView;
    public final ImageView imageView;

    public final SearchViewAnimationHelper animationHelper;
    public final TextView footerText;
    public final ScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;

    protected SectionBinding(Object _bindingComponent, View _root, TextView textView, ImageView imageView) {
        // The 0 means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
        this.imageView = imageView;
        this.animationHelper = null;
        this.footerText = null;
        this.scrollView = null;
        this.subtitleText = null;
        this.titleText = null;
    }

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
        // Views from the first shape do not exist in this layout, so they are left null.
        this.textView = null;
        this.imageView = null;
    }
}
