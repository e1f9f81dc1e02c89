package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the favourite asset row binding: number, asset name and favourite icon.
 */
public abstract class ItemFavoriteBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageFavorite;
    public final LinearLayout itemLayout;
    public final android.widget.TextView textAssetName;
    public final android.widget.TextView textNo;

    protected ItemFavoriteBindingBase(Object bindingComponent, View root,
            AppCompatImageView imageFavorite, LinearLayout itemLayout,
            android.widget.TextView textAssetName, android.widget.TextView textNo) {
        super(bindingComponent, root, 0);
        this.imageFavorite = imageFavorite;
        this.itemLayout = itemLayout;
        this.textAssetName = textAssetName;
        this.textNo = textNo;
    }
}
