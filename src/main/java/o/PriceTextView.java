package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view showing an index price; the bindings set its text. */
public class PriceTextView extends AppCompatTextView {
    public PriceTextView(Context context) {
        this(context, null);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
