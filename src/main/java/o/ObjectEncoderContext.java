package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of MessageInfo: the views it maps from its layout.
 */
public abstract class ObjectEncoderContext extends ViewDataBinding {
    public final TextView siRegisterIntroGoDetailTextView;
    /** The go-detail text, the page's start button under the name the page uses. */
    public final TextView startButton;
    public final TextView siRegisterIntroTableAccountContentTextView;
    public final TextView siRegisterIntroTableAccountTitleTextView;
    public final View siRegisterIntroTableDivider1;
    public final View siRegisterIntroTableDivider2;
    public final View siRegisterIntroTableDivider3;
    public final View siRegisterIntroTableDivider4;
    public final View siRegisterIntroTableDivider5;
    public final View siRegisterIntroTableDivider6;
    public final TextView siRegisterIntroTableDummy;
    public final TextView siRegisterIntroTableFeeContentTextView;
    public final TextView siRegisterIntroTableFeeTitleTextView;
    public final TextView siRegisterIntroTableRangeContentTextView;
    public final TextView siRegisterIntroTableRangeTitleTextView;
    public final TextView siRegisterIntroTableTargetContentTextView;
    public final TextView siRegisterIntroTableTargetTitleTextView;
    public final TextView siRegisterIntroTableTaxContentTextView;
    public final TextView siRegisterIntroTableTaxTitleTextView;
    public final TextView siRegisterIntroTableTimeContentTextView;
    public final TextView siRegisterIntroTableTimeTitleTextView;
    public final TextView siRegisterIntroTableWeeklyTitleTextView;

    protected ObjectEncoderContext(Object bindingComponent, View root, TextView siRegisterIntroGoDetailTextView, TextView siRegisterIntroTableAccountContentTextView, TextView siRegisterIntroTableAccountTitleTextView, View siRegisterIntroTableDivider1, View siRegisterIntroTableDivider2, View siRegisterIntroTableDivider3, View siRegisterIntroTableDivider4, View siRegisterIntroTableDivider5, View siRegisterIntroTableDivider6, TextView siRegisterIntroTableDummy, TextView siRegisterIntroTableFeeContentTextView, TextView siRegisterIntroTableFeeTitleTextView, TextView siRegisterIntroTableRangeContentTextView, TextView siRegisterIntroTableRangeTitleTextView, TextView siRegisterIntroTableTargetContentTextView, TextView siRegisterIntroTableTargetTitleTextView, TextView siRegisterIntroTableTaxContentTextView, TextView siRegisterIntroTableTaxTitleTextView, TextView siRegisterIntroTableTimeContentTextView, TextView siRegisterIntroTableTimeTitleTextView, TextView siRegisterIntroTableWeeklyTitleTextView) {
        super(bindingComponent, root, 0);
        this.siRegisterIntroGoDetailTextView = siRegisterIntroGoDetailTextView;
        this.startButton = siRegisterIntroGoDetailTextView;
        this.siRegisterIntroTableAccountContentTextView = siRegisterIntroTableAccountContentTextView;
        this.siRegisterIntroTableAccountTitleTextView = siRegisterIntroTableAccountTitleTextView;
        this.siRegisterIntroTableDivider1 = siRegisterIntroTableDivider1;
        this.siRegisterIntroTableDivider2 = siRegisterIntroTableDivider2;
        this.siRegisterIntroTableDivider3 = siRegisterIntroTableDivider3;
        this.siRegisterIntroTableDivider4 = siRegisterIntroTableDivider4;
        this.siRegisterIntroTableDivider5 = siRegisterIntroTableDivider5;
        this.siRegisterIntroTableDivider6 = siRegisterIntroTableDivider6;
        this.siRegisterIntroTableDummy = siRegisterIntroTableDummy;
        this.siRegisterIntroTableFeeContentTextView = siRegisterIntroTableFeeContentTextView;
        this.siRegisterIntroTableFeeTitleTextView = siRegisterIntroTableFeeTitleTextView;
        this.siRegisterIntroTableRangeContentTextView = siRegisterIntroTableRangeContentTextView;
        this.siRegisterIntroTableRangeTitleTextView = siRegisterIntroTableRangeTitleTextView;
        this.siRegisterIntroTableTargetContentTextView = siRegisterIntroTableTargetContentTextView;
        this.siRegisterIntroTableTargetTitleTextView = siRegisterIntroTableTargetTitleTextView;
        this.siRegisterIntroTableTaxContentTextView = siRegisterIntroTableTaxContentTextView;
        this.siRegisterIntroTableTaxTitleTextView = siRegisterIntroTableTaxTitleTextView;
        this.siRegisterIntroTableTimeContentTextView = siRegisterIntroTableTimeContentTextView;
        this.siRegisterIntroTableTimeTitleTextView = siRegisterIntroTableTimeTitleTextView;
        this.siRegisterIntroTableWeeklyTitleTextView = siRegisterIntroTableWeeklyTitleTextView;
    }
}
