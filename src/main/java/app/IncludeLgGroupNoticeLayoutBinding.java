package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/include_lg_group_notice_layout (the notice banner over a favourite group):
 * its text and close button. The layout binds no variables.
 */
public class IncludeLgGroupNoticeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final View closeButton;

    public IncludeLgGroupNoticeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.noticeText = root.findViewById(R.id.noticeText);
        this.closeButton = root.findViewById(R.id.noticeCloseButton);
    }

    @NonNull
    public static IncludeLgGroupNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.include_lg_group_notice_layout, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new IncludeLgGroupNoticeLayoutBinding(null, view);
    }

    @Override
    public void invalidateAll() {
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
