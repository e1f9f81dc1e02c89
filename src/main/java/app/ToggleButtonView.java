package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatToggleButton;

/**
 * Toggle button of the notice header. The layout names it; it behaves as a plain AppCompatToggleButton.
 */
public class ToggleButtonView extends AppCompatToggleButton {
    public ToggleButtonView(Context context) {
        this(context, null);
    }

    public ToggleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told of each toggle with the new state (app.CertificationToggleListener takes it). */
    public interface OnToggleListener {
        void onToggle(ToggleButtonView view, boolean on);
    }
}
