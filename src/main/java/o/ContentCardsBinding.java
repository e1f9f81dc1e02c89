/*
 * Holds direct references to the views of a cards layout for data binding, along with a bindable
 * state object that the concrete subclass applies through setState. Generated binding code passes
 * every view into the constructor, which stores each one in a public final field so callers reach
 * views without lookups. The constructor's parameter names do not follow the field numbering, so
 * the assignments there are the only reliable guide to which view ends up in which field.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ContentCardsBinding extends ViewDataBinding {
    public final android.widget.TextView button;
    public final IncludedLayoutBinding customView;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final RadioButton radio1;
    public final RadioButton radio2;
    public final RadioGroup radioGroup;
    public final ShapeableImageView shapeableImageView;
    /**
     * Marked bindable so the data binding framework can observe it; it is written only by the
     * subclass's setState.
     */
    @Bindable
    protected ContentCardsState state;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView10;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView8;
    public final android.widget.TextView textView9;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;

    /**
     * Declared abstract so the concrete binding class decides how a new state is stored and
     * applied.
     */
    public abstract void setState(ContentCardsState contentCardsState);

    protected ContentCardsBinding(Object obj, View view, android.widget.TextView textView, android.widget.TextView textView2, View view2, View view3, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, ImageView imageView, View view4, android.widget.TextView textView6, IncludedLayoutBinding includedLayoutBinding, android.widget.TextView textView7, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, ShapeableImageView shapeableImageView, android.widget.TextView textView8, android.widget.TextView textView9, View view5, android.widget.TextView textView10, View view6, ImageView imageView2, android.widget.TextView textView11) {
        // The third argument is ViewDataBinding's count of local observed fields, here 5.
        super(obj, view, 5);
        this.textView1 = textView;
        this.textView2 = textView2;
        this.view1 = view2;
        this.view2 = view3;
        this.textView3 = textView3;
        // Parameters are numbered by position, not by field: textView4 goes into textView8 and
        // textView5 into textView9, so reordering these lines would silently swap views.
        this.textView8 = textView4;
        this.textView9 = textView5;
        this.imageView = imageView;
        this.view3 = view4;
        this.textView4 = textView6;
        this.customView = includedLayoutBinding;
        this.textView5 = textView7;
        this.radioGroup = radioGroup;
        this.radio1 = radioButton;
        this.radio2 = radioButton2;
        this.shapeableImageView = shapeableImageView;
        this.textView6 = textView8;
        this.textView7 = textView9;
        this.view4 = view5;
        // The field named button holds a TextView, taken from the tenth text view argument.
        this.button = textView10;
        this.view5 = view6;
        this.imageView2 = imageView2;
        this.textView10 = textView11;
    }
}
