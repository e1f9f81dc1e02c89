/*
 * Abstract base binding holding ten TextViews and two LinearLayouts that callers reach through
 * public final fields. The constructor copies each mapped view into the field of the same name and
 * passes a local field count of 0, so the binding observes no data and its views are filled only
 * by code that holds the binding.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldsBinding extends ViewDataBinding {
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textSecond;
    public final android.widget.TextView textThird;
    public final android.widget.TextView textFourth;
    public final android.widget.TextView textFifth;
    public final android.widget.TextView textSixth;
    public final android.widget.TextView textSeventh;
    public final LinearLayout layoutFirst;
    public final android.widget.TextView textEighth;
    public final android.widget.TextView textNinth;
    public final LinearLayout layoutSecond;
    public final android.widget.TextView textTenth;

    /**
     * All ten text parameters share the TextView type, so swapped arguments still compile but bind
     * the wrong views; the order is texts one to seven, the first layout, texts eight and nine,
     * the second layout, then text ten.
     */
    protected TextFieldsBinding(Object bindingComponent, View root, android.widget.TextView textFirst, android.widget.TextView textSecond, android.widget.TextView textThird, android.widget.TextView textFourth, android.widget.TextView textFifth, android.widget.TextView textSixth, android.widget.TextView textSeventh, LinearLayout layoutFirst, android.widget.TextView textEighth, android.widget.TextView textNinth, LinearLayout layoutSecond, android.widget.TextView textTenth) {
        super(bindingComponent, root, 0);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.layoutFirst = layoutFirst;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.layoutSecond = layoutSecond;
        this.textTenth = textTenth;
    }
}
