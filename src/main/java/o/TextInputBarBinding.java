/*
 * Abstract data-binding class for the text_input_bar layout that exposes its button, edit text,
 * scroll view and two layouts as final fields. inflate builds the layout into a parent through the
 * default binding component. A concrete subclass passes the located views to the constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class TextInputBarBinding extends ViewDataBinding {
    public final ImageButton button;
    public final ConstraintLayout constraintLayout;
    public final EditText editText;
    public final HorizontalScrollView horizontalScrollView;
    public final LinearLayout linearLayout;

    protected TextInputBarBinding(Object object, View view, ImageButton imageButton, ConstraintLayout constraintLayout, EditText editText, LinearLayout linearLayout, HorizontalScrollView horizontalScrollView) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(object, view, 0);
        this.button = imageButton;
        this.constraintLayout = constraintLayout;
        this.editText = editText;
        // The constructor takes linearLayout before horizontalScrollView, unlike the field
        // declarations, so callers must follow the parameter order.
        this.linearLayout = linearLayout;
        this.horizontalScrollView = horizontalScrollView;
    }

    public static TextInputBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // true attaches the inflated layout to viewGroup. The cast relies on the binding created
        // for this layout being a subclass of this type.
        return (TextInputBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.text_input_bar, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
