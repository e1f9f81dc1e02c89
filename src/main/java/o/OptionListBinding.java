/*
 * Declares a data-binding contract for a layout built from radio buttons, option rows, header and
 * footer parts, detail and list sections, exposing each view as a final public field. Two bindable
 * variables, mode and handler, have abstract setters that a concrete subclass supplies. The
 * constructor only stores the views it is given and reports zero observable local fields to
 * ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OptionListBinding extends ViewDataBinding {
    @Bindable
    protected ModeHolder.FmdMode mode;
    /**
     * handler is bindable the same way; its setter is likewise left abstract.
     */
    @Bindable
    protected EventHandler handler;
    public final TextView headerText;
    public final RadioGroup radioGroup;
    public final RadioButton firstRadioButton;
    public final LinearLayout contentLayout;
    public final RadioButton secondRadioButton;
    /**
     * firstRow, secondRow, headerInclude and footerInclude hold binding objects rather than views,
     * so their inner views are reached through these bindings.
     */
    public final OptionRowBinding firstRow;
    public final OptionRowBinding secondRow;
    public final HeaderBinding headerInclude;
    public final ImageView iconImage;
    public final TextView labelText;
    public final FooterBinding footerInclude;
    public final LinearLayout optionsLayout;
    public final LinearLayout detailLayout;
    public final TextView detailText;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final TextView summaryText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;

    protected OptionListBinding(Object object, View view, TextView headerText, RadioGroup radioGroup,
                                RadioButton firstRadioButton, LinearLayout contentLayout, RadioButton secondRadioButton,
                                OptionRowBinding firstRow, OptionRowBinding secondRow, HeaderBinding headerInclude,
                                ImageView iconImage, TextView labelText, FooterBinding footerInclude,
                                LinearLayout optionsLayout, LinearLayout detailLayout, TextView detailText,
                                LinearLayout listLayout, RecyclerView recyclerView, TextView emptyText,
                                TextView summaryText, TextView titleText, TextView subtitleText,
                                TextView descriptionText) {
        // The third argument is the number of observable local fields ViewDataBinding tracks for
        // this binding; here it is 0.
        super(object, view, 0);
        this.headerText = headerText;
        this.radioGroup = radioGroup;
        this.firstRadioButton = firstRadioButton;
        this.contentLayout = contentLayout;
        this.secondRadioButton = secondRadioButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.headerInclude = headerInclude;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.footerInclude = footerInclude;
        this.optionsLayout = optionsLayout;
        this.detailLayout = detailLayout;
        this.detailText = detailText;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Because both setters are abstract, assigning mode or handler needs an instance of a concrete
     * subclass.
     */
    public abstract void setMode(ModeHolder.FmdMode mode);

    public abstract void setHandler(EventHandler handler);
}
