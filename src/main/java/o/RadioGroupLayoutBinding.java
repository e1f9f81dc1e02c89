/*
 * Abstract data-binding base holding typed references to a header, three radio buttons and three
 * section layouts. Each is assigned once from the views that a subclass passes to the constructor,
 * and none can be replaced afterwards.
 */
package o;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupLayoutBinding extends ViewDataBinding {
    public final RadioGroupHeader header;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final RadioButton thirdRadioButton;
    public final FirstSectionLayout firstSection;
    public final SecondSectionLayout secondSection;
    public final ThirdSectionLayout thirdSection;

    protected RadioGroupLayoutBinding(Object obj, View view, RadioGroupHeader radioGroupHeader, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, FirstSectionLayout firstSectionLayout, SecondSectionLayout secondSectionLayout, ThirdSectionLayout thirdSectionLayout) {
        // The 0 tells ViewDataBinding that this layout observes no local fields, so no field
        // listeners are set up.
        super(obj, view, 0);
        // The fields follow the constructor's parameter order, so a subclass must pass the header,
        // then the buttons and sections in first, second, third order.
        this.header = radioGroupHeader;
        this.firstRadioButton = radioButton;
        this.secondRadioButton = radioButton2;
        this.thirdRadioButton = radioButton3;
        this.firstSection = firstSectionLayout;
        this.secondSection = secondSectionLayout;
        this.thirdSection = thirdSectionLayout;
    }
}
