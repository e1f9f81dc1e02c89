package o;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that UpdateDialogBinding binds, one field per view the binding maps.
 */
public abstract class AbstractUpdateDialogBinding extends ViewDataBinding {
    public final android.widget.TextView btnCancel;
    public final android.widget.TextView btnRefresh;
    public final android.widget.TextView btnUpdate;
    public final AppCompatTextView desc;
    public final View divider;
    public final AppCompatTextView label;
    public final AppCompatImageView logo;
    public final android.widget.TextView title;

    protected AbstractUpdateDialogBinding(Object bindingComponent, View root, android.widget.TextView btnCancel, android.widget.TextView btnRefresh, android.widget.TextView btnUpdate, AppCompatTextView desc, View divider, AppCompatTextView label, AppCompatImageView logo, android.widget.TextView title) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnRefresh = btnRefresh;
        this.btnUpdate = btnUpdate;
        this.desc = desc;
        this.divider = divider;
        this.label = label;
        this.logo = logo;
        this.title = title;
    }
}
