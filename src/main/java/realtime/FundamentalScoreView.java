package realtime;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The fundamental score of layout_fundamental_score, as FundamentalScoreBinding types it.
 */
public class FundamentalScoreView extends View {
    public FundamentalScoreView(Context context) {
        super(context);
    }

    public FundamentalScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
