package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of the dropdown_group_item layout: one group tab of the asset dropdown.
 */
public final class DropdownGroupItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView label;

    private DropdownGroupItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.frame = rootView.findViewById(R.id.frame);
        this.label = rootView.findViewById(R.id.label);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DropdownGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dropdown_group_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DropdownGroupItemBinding bind(@NonNull View rootView) {
        return new DropdownGroupItemBinding(rootView);
    }
}
