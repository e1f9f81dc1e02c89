package realtime;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The badge at the head of an asset row; the bindings set its text (a BadgeStyles.Style), scale and visibility. */
public class AssetHeaderView extends AppCompatTextView {
    public AssetHeaderView(Context context) {
        super(context);
    }

    public AssetHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AssetHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
