package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A text button heading a scroll list; the binding sets its text and clicks. */
public class KRButton extends AppCompatButton {
    public KRButton(Context context) {
        this(context, null);
    }

    public KRButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
