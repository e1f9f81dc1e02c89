package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field of the capture chart form (quantity and price). The layout names it; it behaves as a plain AppCompatEditText.
 */
public class FormEditText extends AppCompatEditText {
    public FormEditText(Context context) {
        this(context, null);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
