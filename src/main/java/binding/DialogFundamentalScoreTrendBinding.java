package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.view.dialog.fundamental.FundamentalScoreTrendDialogFragment;
import com.torlavia.stockplus.view.widget.chart.KSLineChart;

import o.FundamentalScoreTrendBinding;

/**
 * Binding of layout/dialog_fundamental_score_trend: the dialog's model texts go to the title and the
 * four bound texts (binding_1..4); the chart and the close text are only looked up.
 */
public class DialogFundamentalScoreTrendBinding extends FundamentalScoreTrendBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.fundamental_score_trend_title_textView, 5);
        VIEWS_WITH_IDS.put(R.id.fundamental_score_trend_line_chart, 6);
        VIEWS_WITH_IDS.put(R.id.fundamental_score_trend_done_textView, 7);
    }

    public DialogFundamentalScoreTrendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private DialogFundamentalScoreTrendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (KSLineChart) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        startScoreText.setTag(null);
        endScoreText.setTag(null);
        startPercentileText.setTag(null);
        endPercentileText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogFundamentalScoreTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFundamentalScoreTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogFundamentalScoreTrendBinding>inflateInternal(inflater, R.layout.dialog_fundamental_score_trend, root, attachToRoot, null);
    }

    @NonNull
    public static DialogFundamentalScoreTrendBinding bind(@NonNull View view) {
        return (DialogFundamentalScoreTrendBinding) ViewDataBinding.bind(null, view, R.layout.dialog_fundamental_score_trend);
    }

    @Override
    public void setViewState(@Nullable FundamentalScoreTrendDialogFragment.ScoreTrendModel viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) == 0L) {
            return;
        }
        FundamentalScoreTrendDialogFragment.ScoreTrendModel model = viewState;
        TextViewBindingAdapter.setText(titleText, model != null ? model.getTitle() : null);
        TextViewBindingAdapter.setText(startScoreText, model != null ? model.getStartScoreText() : null);
        TextViewBindingAdapter.setText(endScoreText, model != null ? model.getEndScoreText() : null);
        TextViewBindingAdapter.setText(startPercentileText, model != null ? model.getStartPercentileText() : null);
        TextViewBindingAdapter.setText(endPercentileText, model != null ? model.getEndPercentileText() : null);
    }
}
