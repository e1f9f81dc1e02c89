package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

import databinding.ViewholderThemeItemBinding;

/**
 * Binding of layout/viewholder_theme_item as the theme rows read it: the same views under the
 * rows' names (date caption, divider, top indicator, name, image, representative stocks, rate).
 */
public class ItemTopicBinding extends ViewholderThemeItemBinding {
    @NonNull
    public final TextView certifiUrl;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View indicatorView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView themeImage;

    @NonNull
    public final TextView stocksText;

    @NonNull
    public final TextView rateText;

    public ItemTopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.certifiUrl = captionText;
        this.dividerView = divider;
        this.indicatorView = root.findViewById(R.id.indicator_view);
        this.nameText = titleText;
        this.themeImage = image;
        this.stocksText = subtitleText;
        this.rateText = valueText;
    }

    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.viewholder_theme_item, root, attachToRoot, null);
    }
}
