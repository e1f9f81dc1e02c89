package realtime;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * A fundamental base bar of the fundamental score (layout_fundamental_score), as FundamentalScoreBinding types it.
 */
public class FundamentalBaseView extends View {
    public FundamentalBaseView(Context context) {
        super(context);
    }

    public FundamentalBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
