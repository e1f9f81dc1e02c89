package o;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link CheckedSecurityItemBinding} binds, one field per view with an id.
 */
public abstract class CheckedSecurityItemBindingBase extends ViewDataBinding {
    public final AppCompatCheckedTextView checkedItem;
    public final ImageView imageSecurityThumb;
    public final android.widget.TextView textSecurityAccount;
    public final android.widget.TextView textSecurityName;
    public final android.widget.TextView textVerified;

    protected CheckedSecurityItemBindingBase(Object bindingComponent, View root, AppCompatCheckedTextView checkedItem, ImageView imageSecurityThumb, android.widget.TextView textSecurityAccount, android.widget.TextView textSecurityName, android.widget.TextView textVerified) {
        super(bindingComponent, root, 0);
        this.checkedItem = checkedItem;
        this.imageSecurityThumb = imageSecurityThumb;
        this.textSecurityAccount = textSecurityAccount;
        this.textSecurityName = textSecurityName;
        this.textVerified = textVerified;
    }
}
