package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of the popup_text layout: the text view a TextPopupWindow shows.
 */
public final class PopupTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textView;

    private PopupTextBinding(@NonNull View rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTextBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.popup_text, null, false));
    }

    @NonNull
    public static PopupTextBinding bind(@NonNull View rootView) {
        return new PopupTextBinding(rootView, rootView.findViewById(R.id.textView));
    }
}
