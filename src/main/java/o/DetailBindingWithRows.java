/*
 * Abstract data-binding base for a detail screen. It keeps final references to the layout's text
 * views, two images and a linear content layout, plus nested bindings for a header, five rows, a
 * section and a panel. It also declares three bindable variables that a concrete subclass applies
 * to those views. The constructor stores each view exactly as passed, and callers supply data
 * through the three abstract setters.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import realtime.DetailPanelBinding;

public abstract class DetailBindingWithRows extends ViewDataBinding {
    /**
     * These variables are protected fields, so the concrete subclass reads them directly while
     * binding, and outside code uses the setters.
     */
    @Bindable
    protected DetailModel.State state;
    @Bindable
    protected DetailHandler handler;
    @Bindable
    protected Boolean toggle;
    public final TextView firstText;
    public final DetailHeaderBinding header;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView secondText;
    public final DetailRowBinding firstRow;
    public final DetailRowBinding secondRow;
    public final DetailRowBinding thirdRow;
    public final DetailRowBinding fourthRow;
    public final DetailRowBinding fifthRow;
    public final DetailSectionBinding section;
    public final DetailPanelBinding panel;
    public final TextView thirdText;
    public final LinearLayout contentLayout;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;

    protected DetailBindingWithRows(Object obj, View view, TextView firstText, DetailHeaderBinding header, ImageView firstImage, ImageView secondImage, TextView secondText, DetailRowBinding firstRow, DetailRowBinding secondRow, DetailRowBinding thirdRow, DetailRowBinding fourthRow, DetailRowBinding fifthRow, DetailSectionBinding section, DetailPanelBinding panel, TextView thirdText, LinearLayout contentLayout, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText) {
        // The 1 reserves one observable-field listener slot in ViewDataBinding for the subclass to
        // register against.
        super(obj, view, 1);
        this.firstText = firstText;
        this.header = header;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.section = section;
        this.panel = panel;
        this.thirdText = thirdText;
        this.contentLayout = contentLayout;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

    /**
     * Each setter replaces one bindable variable; how the new value reaches the views is left to
     * the subclass.
     */
    public abstract void setToggle(Boolean bool);

    public abstract void setState(DetailModel.State state);

    public abstract void setHandler(DetailHandler handler);
}
