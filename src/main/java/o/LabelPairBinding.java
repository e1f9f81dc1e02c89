package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a container holding a title and a subtitle; it observes no fields.
 */
public abstract class LabelPairBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    /**
     * The first text view becomes the title and the second the subtitle; swapping them at the call
     * site swaps the texts.
     */
    protected LabelPairBinding(Object obj, View view, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }
}
