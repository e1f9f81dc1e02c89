package app;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import o.DrawableImageView;

/**
 * Views and variables of the layout that PostHeaderItemBinding binds; PostHeaderItemBinding fills the fields.
 */
public abstract class BasePostItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageArrow;
    public final AppCompatImageView imageMore;
    public final DrawableImageView imageProfile;
    public final AppCompatImageView imageProfileBadge;
    public final AppCompatTextView imageWriter;
    public final AppCompatTextView textStockPostfix;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textTitle;
    public final View viewTitleMargin;

    protected BasePostItemBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageView imageArrow, AppCompatImageView imageMore, DrawableImageView imageProfile, AppCompatImageView imageProfileBadge, AppCompatTextView imageWriter, AppCompatTextView textStockPostfix, AppCompatTextView textSubtitle, AppCompatTextView textTitle, View viewTitleMargin) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageArrow = imageArrow;
        this.imageMore = imageMore;
        this.imageProfile = imageProfile;
        this.imageProfileBadge = imageProfileBadge;
        this.imageWriter = imageWriter;
        this.textStockPostfix = textStockPostfix;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.viewTitleMargin = viewTitleMargin;
    }
}
