package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link CountryThemeItemBinding} binds, one field per view with an id.
 */
public abstract class CountryThemeItemBaseBinding extends ViewDataBinding {
    public final ImageView imageCountry;
    public final android.widget.TextView textThemeCountry;
    public final android.widget.TextView textThemeResultCount;
    public final android.widget.TextView textThemeUsaRealtimeInfo;

    protected CountryThemeItemBaseBinding(Object bindingComponent, View root, ImageView imageCountry, android.widget.TextView textThemeCountry, android.widget.TextView textThemeResultCount, android.widget.TextView textThemeUsaRealtimeInfo) {
        super(bindingComponent, root, 0);
        this.imageCountry = imageCountry;
        this.textThemeCountry = textThemeCountry;
        this.textThemeResultCount = textThemeResultCount;
        this.textThemeUsaRealtimeInfo = textThemeUsaRealtimeInfo;
    }
}
