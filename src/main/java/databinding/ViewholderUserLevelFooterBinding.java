package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_user_level_footer: one field per view with an id. The layout binds no variables.
 */
public class ViewholderUserLevelFooterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView7;

    public ViewholderUserLevelFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.textView1 = root.findViewById(R.id.text_view1);
        this.textView2 = root.findViewById(R.id.text_view2);
        this.textView3 = root.findViewById(R.id.textView3);
        this.textView4 = root.findViewById(R.id.textView4);
        this.textView5 = root.findViewById(R.id.textView5);
        this.textView6 = root.findViewById(R.id.textView6);
        this.textView7 = root.findViewById(R.id.textView7);
    }

    @NonNull
    public static ViewholderUserLevelFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderUserLevelFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderUserLevelFooterBinding>inflateInternal(inflater, R.layout.viewholder_user_level_footer, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderUserLevelFooterBinding bind(@NonNull View view) {
        return (ViewholderUserLevelFooterBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_user_level_footer);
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
