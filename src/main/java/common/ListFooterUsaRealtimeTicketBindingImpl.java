package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/list_footer_usa_realtime_ticket that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ListFooterUsaRealtimeTicketBindingImpl extends ViewDataBinding {
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView label1;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView label2;
    @Nullable
    public final android.view.View bgLabels;
    @Nullable
    public final android.view.View dummy;
    @Nullable
    public final android.widget.ImageView bullet1;
    @Nullable
    public final android.widget.ImageView bullet2;
    @Nullable
    public final android.widget.ImageView bullet3;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView label3;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView label4;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView label5;
    @Nullable
    public final android.view.View divider;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView label6;

    public ListFooterUsaRealtimeTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.label1 = root.findViewById(R.id.label_1);
        this.label2 = root.findViewById(R.id.label_2);
        this.bgLabels = root.findViewById(R.id.bg_labels);
        this.dummy = root.findViewById(R.id.dummy);
        this.bullet1 = root.findViewById(R.id.bullet_1);
        this.bullet2 = root.findViewById(R.id.bullet_2);
        this.bullet3 = root.findViewById(R.id.bullet_3);
        this.label3 = root.findViewById(R.id.label_3);
        this.label4 = root.findViewById(R.id.label_4);
        this.label5 = root.findViewById(R.id.label_5);
        this.divider = root.findViewById(R.id.divider);
        this.label6 = root.findViewById(R.id.label_6);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
