/*
 * Abstract data-binding base that exposes typed references to the views of one layout: a radio
 * group, two radio buttons, an image view, a frame layout, a plain view, many linear layouts and
 * text views, and the binding of an included sub-layout. The only logic is the constructor, which
 * hands the root to ViewDataBinding and stores each argument in its matching public final field; a
 * concrete subclass supplies the views and implements the binding methods.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final TextView textView1;
    public final TextView textView2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final ImageView imageView;
    public final TextView textView3;
    /**
     * Unlike the other fields this is a binding, not a view, so the included layout's views are
     * reached through its own fields.
     */
    public final IncludedLayoutBinding delegation;
    public final LinearLayout layout5;
    public final TextView textView4;
    public final FrameLayout frameLayout;
    public final LinearLayout layout6;
    public final LinearLayout layout7;
    public final TextView textView5;
    public final TextView textView6;
    public final LinearLayout layout8;
    public final TextView textView7;
    public final TextView textView8;
    public final LinearLayout layout9;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final LinearLayout layout10;
    public final TextView textFooter;
    public final TextView textView13;
    public final LinearLayout layout11;
    public final TextView textView14;
    public final LinearLayout layout12;
    /**
     * Declared as plain View, so callers must cast it before using any subclass-specific method.
     */
    public final View view;

    /**
     * Arguments are positional: each view must arrive in the slot matching its field, because
     * same-typed neighbours such as textView1 and textView2 would swap silently without any
     * compile error.
     */
    protected RadioOptionsBinding(Object bindingComponent, View root, RadioGroup radioGroup,
                           RadioButton radioButton1, RadioButton radioButton2, LinearLayout layout1,
                           LinearLayout layout2, TextView textView1, TextView textView2,
                           LinearLayout layout3, LinearLayout layout4, ImageView imageView,
                           TextView textView3, IncludedLayoutBinding delegation,
                           LinearLayout layout5, TextView textView4, FrameLayout frameLayout,
                           LinearLayout layout6, LinearLayout layout7, TextView textView5,
                           TextView textView6, LinearLayout layout8, TextView textView7,
                           TextView textView8, LinearLayout layout9, TextView textView9,
                           TextView textView10, TextView textView11, TextView textView12,
                           LinearLayout layout10, TextView textFooter, TextView textView13,
                           LinearLayout layout11, TextView textView14, LinearLayout layout12, View view) {
        // The zero is the number of observable local fields, so ViewDataBinding sets up no field
        // listeners for this binding.
        super(bindingComponent, root, 0);
        // Each reference is stored as given with no null check, so a missing view shows up only
        // when the field is later used.
        this.radioGroup = radioGroup;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.imageView = imageView;
        this.textView3 = textView3;
        this.delegation = delegation;
        this.layout5 = layout5;
        this.textView4 = textView4;
        this.frameLayout = frameLayout;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.layout8 = layout8;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.layout9 = layout9;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.layout10 = layout10;
        this.textFooter = textFooter;
        this.textView13 = textView13;
        this.layout11 = layout11;
        this.textView14 = textView14;
        this.layout12 = layout12;
        this.view = view;
    }
}
