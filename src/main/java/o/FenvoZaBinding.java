/*
 * Holds direct references to four LinearLayouts and sixteen TextViews of one inflated layout, so
 * code can reach each view without a lookup by id. A subclass supplies the views through the
 * protected constructor, which stores each one in a final field; nothing here observes data or
 * rebinds, because no observable local fields are declared.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FenvoZaBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final LinearLayout layout4;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView16;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;

    /**
     * Arguments are matched to fields by position, and that order differs from the field order:
     * the fifth argument becomes layout1, the seventh layout2, the eighteenth and nineteenth
     * layout3 and layout4, and the last textView16. Most arguments share the TextView type, so
     * swapping two of them still compiles but wires the wrong view.
     */
    protected FenvoZaBinding(Object _bindingComponent, View _root, android.widget.TextView textView12, android.widget.TextView textView22, android.widget.TextView textView32, android.widget.TextView textView42, LinearLayout layout12, android.widget.TextView textView52, LinearLayout layout22, android.widget.TextView textView62, android.widget.TextView textView72, android.widget.TextView textView82, android.widget.TextView textView92, android.widget.TextView textView102, android.widget.TextView textView112, android.widget.TextView textView122, android.widget.TextView textView132, android.widget.TextView textView142, android.widget.TextView textView152, LinearLayout layout32, LinearLayout layout42, android.widget.TextView textView162) {
        // The 0 is the count of observable local fields given to ViewDataBinding, so no
        // property-change listeners are set up for this binding.
        super(_bindingComponent, _root, 0);
        this.textView1 = textView12;
        this.textView2 = textView22;
        this.textView3 = textView32;
        this.textView4 = textView42;
        this.layout1 = layout12;
        this.textView5 = textView52;
        this.layout2 = layout22;
        this.textView6 = textView62;
        this.textView7 = textView72;
        this.textView8 = textView82;
        this.textView9 = textView92;
        this.textView10 = textView102;
        this.textView11 = textView112;
        this.textView12 = textView122;
        this.textView13 = textView132;
        this.textView14 = textView142;
        this.textView15 = textView152;
        this.layout3 = layout32;
        this.layout4 = layout42;
        this.textView16 = textView162;
    }
}
