/*
 * Abstract base binding that holds two image views, first then second, in the order they are
 * passed; it declares zero observed fields to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFavoriteImageBinding extends ViewDataBinding {
    public final ImageView favoriteImageOne;
    public final ImageView favoriteImageTwo;

    protected BaseFavoriteImageBinding(Object obj, View view, ImageView favoriteImageOne, ImageView favoriteImageTwo) {
        super(obj, view, 0);
        this.favoriteImageOne = favoriteImageOne;
        this.favoriteImageTwo = favoriteImageTwo;
    }
}
