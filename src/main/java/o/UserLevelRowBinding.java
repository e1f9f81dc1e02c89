/*
 * Base for a row binding that keeps a display name text view, an icon image view and a status text
 * view. BenefitItemBinding fills these from its layout, and no local fields are observed.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserLevelRowBinding extends ViewDataBinding {

    public final TextView displayName;
    public final ImageView icon;
    public final TextView status;

    protected UserLevelRowBinding(Object _bindingComponent, View _root, TextView displayName, ImageView icon, TextView status) {
        super(_bindingComponent, _root, 0);
        this.displayName = displayName;
        this.icon = icon;
        this.status = status;
    }
}
