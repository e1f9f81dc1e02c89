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
 * Abstract data binding base of ViewholderDetailDiagnosisLeadInvestorBinding: holds the views and included bindings the layout binds by id and
 * the variables that ViewholderDetailDiagnosisLeadInvestorBinding sets.
 */
public abstract class DiagnosisLeadInvestorBinding extends ViewDataBinding {

    public final FrameLayout frameViewDetail;
    public final AppCompatImageView imageInvestor;
    public final AppCompatImageView imageStar1;
    public final AppCompatImageView imageStar2;
    public final AppCompatImageView imageStar3;
    public final AppCompatImageView imageStar4;
    public final AppCompatImageView imageStar5;
    public final LinearLayout linearSummary;
    public final AppCompatTextView textInvestor;
    public final AppCompatTextView textNoData;
    public final AppCompatTextView textRating;
    public final AppCompatTextView textStep;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textViewDetail;

    protected DiagnosisLeadInvestorBinding(DataBindingComponent bindingComponent, View rootView, FrameLayout frameViewDetail, AppCompatImageView imageInvestor, AppCompatImageView imageStar1, AppCompatImageView imageStar2, AppCompatImageView imageStar3, AppCompatImageView imageStar4, AppCompatImageView imageStar5, LinearLayout linearSummary, AppCompatTextView textInvestor, AppCompatTextView textNoData, AppCompatTextView textRating, AppCompatTextView textStep, AppCompatTextView textTitle, AppCompatTextView textViewDetail) {
        super(bindingComponent, rootView, 0);
        this.frameViewDetail = frameViewDetail;
        this.imageInvestor = imageInvestor;
        this.imageStar1 = imageStar1;
        this.imageStar2 = imageStar2;
        this.imageStar3 = imageStar3;
        this.imageStar4 = imageStar4;
        this.imageStar5 = imageStar5;
        this.linearSummary = linearSummary;
        this.textInvestor = textInvestor;
        this.textNoData = textNoData;
        this.textRating = textRating;
        this.textStep = textStep;
        this.textTitle = textTitle;
        this.textViewDetail = textViewDetail;
    }
}
