package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/** The title toolbar inside a screen's layout: its back button and its title. */
public final class ToolbarTitleBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View backButton;
    @NonNull
    public final TextView titleText;

    private ToolbarTitleBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.back_button);
        this.titleText = rootView.findViewById(R.id.titleText);
    }

    @NonNull
    public static ToolbarTitleBinding bind(@NonNull View view) {
        return new ToolbarTitleBinding(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
