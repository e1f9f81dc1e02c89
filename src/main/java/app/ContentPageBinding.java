/*
 * Defines the abstract data-binding class for a content page: it holds final references to the
 * page's header, list, detail, footer and title views, plus a bindable view model. A concrete
 * subclass fills in the view references through the constructor and implements setViewModel to
 * store the model and push its values into those views.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentPageBinding extends ViewDataBinding {
    public final LinearLayout footerLayout;
    public final LinearLayout listLayout;
    @Bindable
    protected ContentPageViewModel viewModel;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final BleUnlockErrorTrendView bleUnlockErrorTrendView;
    public final RelativeLayout titleBar;
    public final ScrollView scrollView;
    public final ScrollView detailScrollView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView messageText;
    public final ImageView iconImage;

    protected ContentPageBinding(Object bindingComponent, View root, LinearLayout headerLayout, LinearLayout contentLayout, RelativeLayout titleBar, ScrollView scrollView, LinearLayout listLayout, ScrollView detailScrollView, TextView messageText, LinearLayout footerLayout, ImageView iconImage, TextView titleText, TextView descriptionText, BleUnlockErrorTrendView bleUnlockErrorTrendView) {
        // The final argument is ViewDataBinding's local field count, so one observable slot is
        // reserved for whatever this binding watches.
        super(bindingComponent, root, 1);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        this.scrollView = scrollView;
        this.listLayout = listLayout;
        this.detailScrollView = detailScrollView;
        this.messageText = messageText;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.bleUnlockErrorTrendView = bleUnlockErrorTrendView;
    }

    /**
     * Left to the generated subclass, which owns storing the model and requesting the rebind that
     * copies its values into the views.
     */
    public abstract void setViewModel(ContentPageViewModel viewModel);
}
