package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of the simple_item layout, whose root is the only view it holds.
 */
public final class SimpleItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SimpleItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleItemBinding bind(@NonNull View rootView) {
        return new SimpleItemBinding(rootView);
    }
}
