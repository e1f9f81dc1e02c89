package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that WebViewHeaderBinding binds, one field per view the binding maps.
 */
public abstract class WebViewHeaderBindingBase extends ViewDataBinding {
    public final ConstraintLayout headerContainer;
    public final AppCompatImageView imgScrap;
    public final AppCompatImageView imgShare;
    public final AppCompatTextView tvChangedPrice;
    public final AppCompatTextView tvCurrentPrice;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvRate;
    public final AppCompatTextView tvTitle;
    public final FrameLayout webViewContainer;

    protected WebViewHeaderBindingBase(Object bindingComponent, View root, ConstraintLayout headerContainer, AppCompatImageView imgScrap, AppCompatImageView imgShare, AppCompatTextView tvChangedPrice, AppCompatTextView tvCurrentPrice, AppCompatTextView tvName, AppCompatTextView tvRate, AppCompatTextView tvTitle, FrameLayout webViewContainer) {
        super(bindingComponent, root, 0);
        this.headerContainer = headerContainer;
        this.imgScrap = imgScrap;
        this.imgShare = imgShare;
        this.tvChangedPrice = tvChangedPrice;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvName = tvName;
        this.tvRate = tvRate;
        this.tvTitle = tvTitle;
        this.webViewContainer = webViewContainer;
    }
}
