/*
 * Abstract data-binding holder for a card item. It has a card view, an image, a constraint layout,
 * a ContentCardStatus view and two text views. A generated subclass passes the bound views in, and
 * the base tracks no observable fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentCardItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public final ConstraintLayout constraintLayout;
    public final ContentCardStatus statusView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;

    /**
     * The first text view argument becomes titleView and the second becomes subtitleView, even
     * though the fields declare subtitle first.
     */
    protected ContentCardItemBinding(Object obj, View view, CardView cardView, ImageView imageView, ConstraintLayout constraintLayout, ContentCardStatus statusView, android.widget.TextView textView, android.widget.TextView textView2) {
        super(obj, view, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.statusView = statusView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
