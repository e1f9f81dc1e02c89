package realtime;

import android.view.View;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the company detail card: main business, largest shareholder and foreign ownership rows.
 */
public abstract class BaseDetailBinding extends ViewDataBinding {
    public final View dividerH1;

    public final View dividerH2;

    public final FrameLayout frameGoDetail;

    public final AppCompatTextView textForeign;

    public final AppCompatTextView textForeignDesc;

    public final AppCompatTextView textForeignValue;

    public final AppCompatTextView textLargestShareholder;

    public final AppCompatTextView textLargestShareholderCount;

    public final AppCompatTextView textLargestShareholderDesc;

    public final AppCompatTextView textLargestShareholderValue;

    public final AppCompatTextView textMainBusiness;

    public final AppCompatTextView textMainBusinessDesc;

    public final AppCompatTextView textMainBusinessValue;

    public final AppCompatTextView textTitle;

    protected BaseDetailBinding(Object bindingComponent, View root, View dividerH1, View dividerH2, FrameLayout frameGoDetail, AppCompatTextView textForeign, AppCompatTextView textForeignDesc, AppCompatTextView textForeignValue, AppCompatTextView textLargestShareholder, AppCompatTextView textLargestShareholderCount, AppCompatTextView textLargestShareholderDesc, AppCompatTextView textLargestShareholderValue, AppCompatTextView textMainBusiness, AppCompatTextView textMainBusinessDesc, AppCompatTextView textMainBusinessValue, AppCompatTextView textTitle) {
        super(bindingComponent, root, 0);
        this.dividerH1 = dividerH1;
        this.dividerH2 = dividerH2;
        this.frameGoDetail = frameGoDetail;
        this.textForeign = textForeign;
        this.textForeignDesc = textForeignDesc;
        this.textForeignValue = textForeignValue;
        this.textLargestShareholder = textLargestShareholder;
        this.textLargestShareholderCount = textLargestShareholderCount;
        this.textLargestShareholderDesc = textLargestShareholderDesc;
        this.textLargestShareholderValue = textLargestShareholderValue;
        this.textMainBusiness = textMainBusiness;
        this.textMainBusinessDesc = textMainBusinessDesc;
        this.textMainBusinessValue = textMainBusinessValue;
        this.textTitle = textTitle;
    }
}
