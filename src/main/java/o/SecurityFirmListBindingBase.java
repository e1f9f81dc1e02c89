package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the securities-firm list sheet: its close icon, firm list and title; it binds no variables.
 */
public abstract class SecurityFirmListBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imgClose;
    public final androidx.recyclerview.widget.RecyclerView rvSecurityFirm;
    public final android.widget.TextView tvTitle;

    protected SecurityFirmListBindingBase(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView imgClose, androidx.recyclerview.widget.RecyclerView rvSecurityFirm, android.widget.TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.imgClose = imgClose;
        this.rvSecurityFirm = rvSecurityFirm;
        this.tvTitle = tvTitle;
    }
}
