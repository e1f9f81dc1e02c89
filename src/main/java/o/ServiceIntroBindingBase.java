package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ServiceIntroBinding binds, one field per view the binding maps.
 */
public abstract class ServiceIntroBindingBase extends ViewDataBinding {
    public final ScrollView scrollView;
    public final android.widget.TextView siServiceIntroLoginUsageTextView;
    public final ImageView siServiceIntroTimeImageView;
    /** The service page's action button (the login-usage text) and its image, under the names the page uses. */
    public final android.widget.TextView actionButton;
    public final ImageView introImage;

    protected ServiceIntroBindingBase(Object bindingComponent, View root, ScrollView scrollView, android.widget.TextView siServiceIntroLoginUsageTextView, ImageView siServiceIntroTimeImageView) {
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
        this.siServiceIntroLoginUsageTextView = siServiceIntroLoginUsageTextView;
        this.siServiceIntroTimeImageView = siServiceIntroTimeImageView;
        this.actionButton = siServiceIntroLoginUsageTextView;
        this.introImage = siServiceIntroTimeImageView;
    }
}
