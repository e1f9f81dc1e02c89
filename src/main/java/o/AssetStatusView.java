package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view that shows an asset's status, price or rate in the list and detail layouts; the
 * bindings set its text, colour and visibility.
 */
public class AssetStatusView extends AppCompatTextView {
    public AssetStatusView(Context context) {
        super(context);
    }

    public AssetStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AssetStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
