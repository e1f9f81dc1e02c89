package o;

import android.view.View;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link CurrencyPickerBinding} binds, one field per view with an id.
 */
public abstract class BaseCurrencyPickerBinding extends ViewDataBinding {
    public final android.widget.TextView cancel;
    public final View divider1;
    public final View divider2;
    public final android.widget.TextView krwLabel;
    public final ImageView krwRadio;
    public final android.widget.TextView submit;
    public final android.widget.TextView title;
    public final android.widget.TextView usdLabel;
    public final ImageView usdRadio;

    protected BaseCurrencyPickerBinding(Object bindingComponent, View root, android.widget.TextView cancel, View divider1, View divider2, android.widget.TextView krwLabel, ImageView krwRadio, android.widget.TextView submit, android.widget.TextView title, android.widget.TextView usdLabel, ImageView usdRadio) {
        super(bindingComponent, root, 0);
        this.cancel = cancel;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.krwLabel = krwLabel;
        this.krwRadio = krwRadio;
        this.submit = submit;
        this.title = title;
        this.usdLabel = usdLabel;
        this.usdRadio = usdRadio;
    }
}
