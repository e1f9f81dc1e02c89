package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of CertificatePinner: holds the views and included bindings the layout binds by id and
 * the variables that CertificatePinner sets.
 */
public abstract class AbstractPickerBinding extends ViewDataBinding {

    public final NumberPicker firstPicker3;
    public final NumberPicker firstPicker2;
    public final NumberPicker firstPicker1;
    public final TextView label1;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label2;
    public final TextView label6;
    public final ImageView headerImage;
    public final Button actionButton;
    public final LinearLayout firstPickerLayout;
    public final LinearLayout secondPickerLayout;
    public final NumberPicker secondPicker3;
    public final NumberPicker secondPicker2;
    public final NumberPicker secondPicker1;
    public final TextView headerText;

    protected AbstractPickerBinding(DataBindingComponent bindingComponent, View rootView, NumberPicker firstPicker3, NumberPicker firstPicker2, NumberPicker firstPicker1, TextView label1, TextView label3, TextView label4, TextView label5, TextView label2, TextView label6, ImageView headerImage, Button actionButton, LinearLayout firstPickerLayout, LinearLayout secondPickerLayout, NumberPicker secondPicker3, NumberPicker secondPicker2, NumberPicker secondPicker1, TextView headerText) {
        super(bindingComponent, rootView, 0);
        this.firstPicker3 = firstPicker3;
        this.firstPicker2 = firstPicker2;
        this.firstPicker1 = firstPicker1;
        this.label1 = label1;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label2 = label2;
        this.label6 = label6;
        this.headerImage = headerImage;
        this.actionButton = actionButton;
        this.firstPickerLayout = firstPickerLayout;
        this.secondPickerLayout = secondPickerLayout;
        this.secondPicker3 = secondPicker3;
        this.secondPicker2 = secondPicker2;
        this.secondPicker1 = secondPicker1;
        this.headerText = headerText;
    }
}
