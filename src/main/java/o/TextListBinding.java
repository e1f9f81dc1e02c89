/*
 * Abstract binding that holds a list between two text views. The constructor takes the header text
 * first, the RecyclerView next and the footer text last, and passing 0 to super means no fields
 * are observed.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {
    public final TextView footerText;
    public final TextView headerText;
    public final RecyclerView recyclerView;

    protected TextListBinding(Object obj, View view, TextView textView, RecyclerView recyclerView, TextView textView2) {
        super(obj, view, 0);
        this.headerText = textView;
        this.recyclerView = recyclerView;
        this.footerText = textView2;
    }
}
