package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/viewholder_import_holdingstock_benefit, one banner of the banner carousel: the
 * banner image. The app's binder mapper creates it (o.ViewholderImportHoldingstockBenefitBindingImpl).
 */
public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bannerImage;

    protected BannerBinding(@Nullable Object bindingComponent, @NonNull View root, AppCompatImageView bannerImage) {
        super(bindingComponent, root, 0);
        this.bannerImage = bannerImage;
    }
}
