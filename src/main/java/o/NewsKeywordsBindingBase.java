package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of NewsKeywordsBinding: holds the views and included bindings the layout binds by id and
 * the variables that NewsKeywordsBinding sets.
 */
public abstract class NewsKeywordsBindingBase extends ViewDataBinding {

    public final Button keywordButton18;
    public final Button keywordButton5;
    public final Button keywordButton6;
    public final Button keywordButton7;
    public final Button keywordButton9;
    public final Button keywordButton10;
    public final Button keywordButton11;
    public final Button keywordButton13;
    public final Button keywordButton14;
    public final Button keywordButton15;
    public final ImageButton keywordImageButton;
    public final Button keywordButton17;
    public final Button keywordButton1;
    public final Button keywordButton2;
    public final Button keywordButton3;
    public final Button keywordButton4;
    public final Button keywordButton8;
    public final Button keywordButton12;
    public final Button keywordButton16;
    public final Button keywordButton20;

    protected NewsKeywordsBindingBase(DataBindingComponent bindingComponent, View rootView, Button keywordButton18, Button keywordButton5, Button keywordButton6, Button keywordButton7, Button keywordButton9, Button keywordButton10, Button keywordButton11, Button keywordButton13, Button keywordButton14, Button keywordButton15, ImageButton keywordImageButton, Button keywordButton17, Button keywordButton1, Button keywordButton2, Button keywordButton3, Button keywordButton4, Button keywordButton8, Button keywordButton12, Button keywordButton16, Button keywordButton20) {
        super(bindingComponent, rootView, 0);
        this.keywordButton18 = keywordButton18;
        this.keywordButton5 = keywordButton5;
        this.keywordButton6 = keywordButton6;
        this.keywordButton7 = keywordButton7;
        this.keywordButton9 = keywordButton9;
        this.keywordButton10 = keywordButton10;
        this.keywordButton11 = keywordButton11;
        this.keywordButton13 = keywordButton13;
        this.keywordButton14 = keywordButton14;
        this.keywordButton15 = keywordButton15;
        this.keywordImageButton = keywordImageButton;
        this.keywordButton17 = keywordButton17;
        this.keywordButton1 = keywordButton1;
        this.keywordButton2 = keywordButton2;
        this.keywordButton3 = keywordButton3;
        this.keywordButton4 = keywordButton4;
        this.keywordButton8 = keywordButton8;
        this.keywordButton12 = keywordButton12;
        this.keywordButton16 = keywordButton16;
        this.keywordButton20 = keywordButton20;
    }
}
