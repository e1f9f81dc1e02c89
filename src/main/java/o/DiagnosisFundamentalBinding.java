package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of ViewholderDetailDiagnosisFundamentalBinding: holds the views and included bindings the layout binds by id and
 * the variables that ViewholderDetailDiagnosisFundamentalBinding sets.
 */
public abstract class DiagnosisFundamentalBinding extends ViewDataBinding {

    public final FrameLayout frameViewDetail;
    public final AppCompatImageView imageChange;
    public final LinearLayout linearChange;
    public final LinearLayout linearSummary;
    public final ProgressView progressInner;
    public final ProgressView progressOuter;
    public final AppCompatTextView textChange;
    public final AppCompatTextView textFinancialScore;
    public final AppCompatTextView textMomentumScore;
    public final AppCompatTextView textNoData;
    public final AppCompatTextView textScore;
    public final AppCompatTextView textScoreTitle;
    public final AppCompatTextView textStep;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textValueScore;
    public final AppCompatTextView textViewDetail;

    protected DiagnosisFundamentalBinding(DataBindingComponent bindingComponent, View rootView, FrameLayout frameViewDetail, AppCompatImageView imageChange, LinearLayout linearChange, LinearLayout linearSummary, ProgressView progressInner, ProgressView progressOuter, AppCompatTextView textChange, AppCompatTextView textFinancialScore, AppCompatTextView textMomentumScore, AppCompatTextView textNoData, AppCompatTextView textScore, AppCompatTextView textScoreTitle, AppCompatTextView textStep, AppCompatTextView textTitle, AppCompatTextView textValueScore, AppCompatTextView textViewDetail) {
        super(bindingComponent, rootView, 0);
        this.frameViewDetail = frameViewDetail;
        this.imageChange = imageChange;
        this.linearChange = linearChange;
        this.linearSummary = linearSummary;
        this.progressInner = progressInner;
        this.progressOuter = progressOuter;
        this.textChange = textChange;
        this.textFinancialScore = textFinancialScore;
        this.textMomentumScore = textMomentumScore;
        this.textNoData = textNoData;
        this.textScore = textScore;
        this.textScoreTitle = textScoreTitle;
        this.textStep = textStep;
        this.textTitle = textTitle;
        this.textValueScore = textValueScore;
        this.textViewDetail = textViewDetail;
    }
}
