/*
 * Abstract base binding for the diagnosis fundamental view holder. It holds its frame, image, two
 * linear layouts, two included FundamentalItemBinding children and ten text views, each assigned
 * once in the constructor. Subclasses pass in the views they locate, and inflate creates the
 * concrete binding for the layout through the data binding library.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailDiagnosisFundamentalBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatImageView image;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    /**
     * Child bindings for the two included item layouts, set by the subclass constructor.
     */
    public final FundamentalItemBinding elementA;
    public final FundamentalItemBinding elementB;
    public final AppCompatTextView timeText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView unitText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subText;
    public final AppCompatTextView extraText;

    protected DetailDiagnosisFundamentalBinding(Object bindingComponent, View root, FrameLayout container, AppCompatImageView image, LinearLayout firstLayout, LinearLayout secondLayout, FundamentalItemBinding elementA, FundamentalItemBinding elementB, AppCompatTextView timeText, AppCompatTextView priceText, AppCompatTextView titleText, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView unitText, AppCompatTextView nameText, AppCompatTextView statusText, AppCompatTextView subText, AppCompatTextView extraText) {
        // The last argument is the local observer count; 0 means this base observes no fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.image = image;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.elementA = elementA;
        this.elementB = elementB;
        this.timeText = timeText;
        this.priceText = priceText;
        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.subText = subText;
        this.extraText = extraText;
    }

    /**
     * Inflates with attachToParent false, so root supplies only layout parameters and the caller
     * must add the view itself. The cast succeeds only when the binding created for this layout is
     * a DetailDiagnosisFundamentalBinding.
     */
    public static DetailDiagnosisFundamentalBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (DetailDiagnosisFundamentalBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_diagnosis_fundamental, root, false, DataBindingUtil.getDefaultComponent());
    }
}
