/*
 * Abstract data binding that holds the views of a bottom-sheet layout: a title and subtitle, a
 * help image, a list with a progress bar, a base-time text and a toolbar. A concrete subclass
 * finds these views and passes them to the constructor, which stores each in a public final field
 * for callers to use directly. The zero passed to ViewDataBinding means this level tracks no
 * observable fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetBindingWithHelp extends ViewDataBinding {
    public final LinearLayout container;
    public final RelativeLayout contentLayout;
    public final ImageView helpImage;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final android.widget.TextView baseTimeText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final Toolbar toolbar;

    /**
     * The parameter order differs from the field order, and three parameters share the TextView
     * type. Subclasses must pass the views in exactly this parameter order, because swapping
     * titleText, baseTimeText or subtitleText would still compile and only bind the wrong view.
     */
    protected BottomSheetBindingWithHelp(Object obj, View view, android.widget.TextView titleText, LinearLayout container,
                                 ImageView helpImage, RelativeLayout contentLayout, ProgressBar progressBar,
                                 RecyclerView recyclerView, android.widget.TextView baseTimeText,
                                 Toolbar toolbar, android.widget.TextView subtitleText) {
        super(obj, view, 0);
        this.titleText = titleText;
        this.container = container;
        this.helpImage = helpImage;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.baseTimeText = baseTimeText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;

    }
}
