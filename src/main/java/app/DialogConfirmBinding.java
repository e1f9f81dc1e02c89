package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of the dialog_confirm layout (ConfirmDialog): the message, the confirm button and
 * the close button.
 */
public final class DialogConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView closeButton;

    private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
            @NonNull TextView confirmButton, @NonNull TextView closeButton) {
        this.rootView = rootView;
        this.message = message;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_confirm, null, false));
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        TextView message = rootView.findViewById(R.id.message);
        TextView confirmButton = rootView.findViewById(R.id.confirm_button);
        TextView closeButton = rootView.findViewById(R.id.close_button);
        if (message == null || confirmButton == null || closeButton == null) {
            throw new NullPointerException("Missing required view in dialog_confirm");
        }
        return new DialogConfirmBinding((LinearLayout) rootView, message, confirmButton, closeButton);
    }
}
