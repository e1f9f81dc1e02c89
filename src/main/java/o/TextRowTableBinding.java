/*
 * An abstract data-binding base for a table-row layout that only holds references to its views. It
 * holds two plain views, sixteen TextViews and three AppCompatTextViews. A generated
 * implementation maps the inflated layout and passes each view into the constructor, which stores
 * them in final fields. The class declares no binding variables and observes nothing, so callers
 * read and set the views directly through these fields.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowTableBinding extends ViewDataBinding {

    @NonNull
    public final View rowView1;

    @NonNull
    public final View rowView2;

    @NonNull
    public final TextView rowText1;

    @NonNull
    public final TextView rowText2;

    @NonNull
    public final TextView rowText3;

    @NonNull
    public final TextView rowText4;

    @NonNull
    public final TextView rowText5;

    @NonNull
    public final TextView rowText6;

    @NonNull
    public final TextView rowText7;

    @NonNull
    public final TextView rowText8;

    @NonNull
    public final TextView rowText9;

    @NonNull
    public final TextView rowText10;

    @NonNull
    public final TextView rowText11;

    @NonNull
    public final TextView rowText12;

    @NonNull
    public final TextView rowText13;

    @NonNull
    public final AppCompatTextView rowCompatText1;

    @NonNull
    public final AppCompatTextView rowCompatText2;

    @NonNull
    public final AppCompatTextView rowCompatText3;

    @NonNull
    public final TextView rowText14;

    @NonNull
    public final TextView rowText15;

    @NonNull
    public final TextView rowText16;

    /**
     * The parameters are positional. An implementation must pass the views in exactly this order,
     * because swapping two TextView arguments still compiles but wires the fields to the wrong
     * views.
     */
    protected TextRowTableBinding(Object obj, View view, View rowView1, View rowView2, TextView rowText1, TextView rowText2, TextView rowText3, TextView rowText4, TextView rowText5, TextView rowText6, TextView rowText7, TextView rowText8, TextView rowText9, TextView rowText10, TextView rowText11, TextView rowText12, TextView rowText13, AppCompatTextView rowCompatText1, AppCompatTextView rowCompatText2, AppCompatTextView rowCompatText3, TextView rowText14, TextView rowText15, TextView rowText16) {
        // The last argument is the number of observable local fields the base class tracks. This
        // layout tracks none.
        super(obj, view, 0);
        this.rowView1 = rowView1;
        this.rowView2 = rowView2;
        this.rowText1 = rowText1;
        this.rowText2 = rowText2;
        this.rowText3 = rowText3;
        this.rowText4 = rowText4;
        this.rowText5 = rowText5;
        this.rowText6 = rowText6;
        this.rowText7 = rowText7;
        this.rowText8 = rowText8;
        this.rowText9 = rowText9;
        this.rowText10 = rowText10;
        this.rowText11 = rowText11;
        this.rowText12 = rowText12;
        this.rowText13 = rowText13;
        // The three AppCompatTextView parameters come between rowText13 and rowText14, not after
        // the last plain TextView.
        this.rowCompatText1 = rowCompatText1;
        this.rowCompatText2 = rowCompatText2;
        this.rowCompatText3 = rowCompatText3;
        this.rowText14 = rowText14;
        this.rowText15 = rowText15;
        this.rowText16 = rowText16;
    }
}
