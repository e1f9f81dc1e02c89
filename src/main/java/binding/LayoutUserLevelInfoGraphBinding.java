package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_user_level_info_graph: one field per view with an id. The layout binds no variables.
 */
public class LayoutUserLevelInfoGraphBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout platinumCard;
    @NonNull
    public final ImageView platinumIcon;
    @NonNull
    public final TextView platinumLabel;
    @NonNull
    public final LinearLayout goldCard;
    @NonNull
    public final ImageView goldIcon;
    @NonNull
    public final TextView goldLabel;
    @NonNull
    public final LinearLayout silverCard;
    @NonNull
    public final ImageView silverIcon;
    @NonNull
    public final TextView silverLabel;
    @NonNull
    public final LinearLayout familyCard;
    @NonNull
    public final ImageView familyIcon;
    @NonNull
    public final TextView familyLabel;

    public LayoutUserLevelInfoGraphBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.platinumCard = root.findViewById(R.id.platinum_card);
        this.platinumIcon = root.findViewById(R.id.platinum_icon);
        this.platinumLabel = root.findViewById(R.id.platinum_label);
        this.goldCard = root.findViewById(R.id.gold_card);
        this.goldIcon = root.findViewById(R.id.gold_icon);
        this.goldLabel = root.findViewById(R.id.gold_label);
        this.silverCard = root.findViewById(R.id.silver_card);
        this.silverIcon = root.findViewById(R.id.silver_icon);
        this.silverLabel = root.findViewById(R.id.silver_label);
        this.familyCard = root.findViewById(R.id.family_card);
        this.familyIcon = root.findViewById(R.id.family_icon);
        this.familyLabel = root.findViewById(R.id.family_label);
    }

    @NonNull
    public static LayoutUserLevelInfoGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserLevelInfoGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutUserLevelInfoGraphBinding>inflateInternal(inflater, R.layout.layout_user_level_info_graph, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutUserLevelInfoGraphBinding bind(@NonNull View view) {
        return (LayoutUserLevelInfoGraphBinding) ViewDataBinding.bind(null, view, R.layout.layout_user_level_info_graph);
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
