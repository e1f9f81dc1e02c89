package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of the layout that ScoreBinding binds, one field per view the binding maps.
 */
public abstract class ScoreBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageScoreChange;
    public final CircularProgressIndicator progressScore;
    public final View scoreColor;
    public final AppCompatTextView textScore;
    public final AppCompatTextView textScoreChange;
    public final AppCompatTextView textStock;
    public final AppCompatTextView textType;

    protected ScoreBindingBase(Object bindingComponent, View root, AppCompatImageView imageScoreChange, CircularProgressIndicator progressScore, View scoreColor, AppCompatTextView textScore, AppCompatTextView textScoreChange, AppCompatTextView textStock, AppCompatTextView textType) {
        super(bindingComponent, root, 0);
        this.imageScoreChange = imageScoreChange;
        this.progressScore = progressScore;
        this.scoreColor = scoreColor;
        this.textScore = textScore;
        this.textScoreChange = textScoreChange;
        this.textStock = textStock;
        this.textType = textType;
    }
}
