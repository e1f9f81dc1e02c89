package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A text button of a bound layout (tab buttons, retry and more buttons); the bindings set its text and clicks. */
public class ActionButton extends AppCompatButton {
    public ActionButton(Context context) {
        this(context, null);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
