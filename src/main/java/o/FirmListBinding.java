package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link DataSourceBaseResultCompanion} binds, one field per view with an id.
 */
public abstract class FirmListBinding extends ViewDataBinding {
    public final FrameLayout btnSave;
    public final AppCompatImageView imgClose;
    public final RecyclerView rvFirm;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvTitle;

    protected FirmListBinding(Object bindingComponent, View _root, FrameLayout btnSave, AppCompatImageView imgClose, RecyclerView rvFirm, android.widget.TextView tvSubtitle, android.widget.TextView tvTitle) {
        super(bindingComponent, _root, 0);
        this.btnSave = btnSave;
        this.imgClose = imgClose;
        this.rvFirm = rvFirm;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
