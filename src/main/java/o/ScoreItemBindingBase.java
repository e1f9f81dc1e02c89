package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ScoreItemBinding binds, one field per view the binding maps.
 */
public abstract class ScoreItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageScore1;
    public final AppCompatImageView imageScore2;
    public final AppCompatImageView imageScore3;
    public final AppCompatImageView imageScore4;
    public final AppCompatImageView imageScore5;
    public final AppCompatImageView imageScoreChange;
    public final AppCompatTextView textName;
    public final AppCompatTextView textScoreChange;
    public final AppCompatTextView textStock;

    protected ScoreItemBindingBase(Object bindingComponent, View root, AppCompatImageView imageScore1, AppCompatImageView imageScore2, AppCompatImageView imageScore3, AppCompatImageView imageScore4, AppCompatImageView imageScore5, AppCompatImageView imageScoreChange, AppCompatTextView textName, AppCompatTextView textScoreChange, AppCompatTextView textStock) {
        super(bindingComponent, root, 0);
        this.imageScore1 = imageScore1;
        this.imageScore2 = imageScore2;
        this.imageScore3 = imageScore3;
        this.imageScore4 = imageScore4;
        this.imageScore5 = imageScore5;
        this.imageScoreChange = imageScoreChange;
        this.textName = textName;
        this.textScoreChange = textScoreChange;
        this.textStock = textStock;
    }
}
