package realtime;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fundamental score block: the base views, the score view and the share red dot; it binds no variables.
 */
public abstract class FundamentalScoreBindingBase extends ViewDataBinding {
    public final FundamentalBaseView fundamentalBase;
    public final FundamentalBaseView fundamentalBaseProgress;
    public final FundamentalScoreView fundamentalScore;
    public final android.widget.ImageView imageviewShareScoreRedDot;

    protected FundamentalScoreBindingBase(Object bindingComponent, View root, FundamentalBaseView fundamentalBase, FundamentalBaseView fundamentalBaseProgress, FundamentalScoreView fundamentalScore, android.widget.ImageView imageviewShareScoreRedDot) {
        super(bindingComponent, root, 0);
        this.fundamentalBase = fundamentalBase;
        this.fundamentalBaseProgress = fundamentalBaseProgress;
        this.fundamentalScore = fundamentalScore;
        this.imageviewShareScoreRedDot = imageviewShareScoreRedDot;
    }
}
