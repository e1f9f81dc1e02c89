package o;

import android.view.View;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link CheckAllListBinding} binds, one field per view with an id.
 */
public abstract class CheckAllListBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageCheckedAll;
    public final AppCompatImageView imageClose;
    public final ConstraintLayout layoutCheckedAll;
    public final RecyclerView recyclerView;
    public final android.widget.TextView textAgreement;
    public final android.widget.TextView title;
    public final View viewCheckAllDivider;

    protected CheckAllListBindingBase(Object bindingComponent, View root, AppCompatImageView imageCheckedAll, AppCompatImageView imageClose, ConstraintLayout layoutCheckedAll, RecyclerView recyclerView, android.widget.TextView textAgreement, android.widget.TextView title, View viewCheckAllDivider) {
        super(bindingComponent, root, 0);
        this.imageCheckedAll = imageCheckedAll;
        this.imageClose = imageClose;
        this.layoutCheckedAll = layoutCheckedAll;
        this.recyclerView = recyclerView;
        this.textAgreement = textAgreement;
        this.title = title;
        this.viewCheckAllDivider = viewCheckAllDivider;
    }
}
