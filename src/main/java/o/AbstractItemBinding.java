/*
 * Base data-binding class for one item layout, holding six image views and three text views as
 * public final fields so callers reach them without view lookups. A generated subclass supplies
 * the views through the constructor.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemBinding extends ViewDataBinding {
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView accountImageView;
    public final AppCompatImageView thirdImageView;
    public final AppCompatImageView fourthImageView;
    public final AppCompatImageView fifthImageView;
    public final AppCompatImageView sixthImageView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView accountPrimaryTextView;

    protected AbstractItemBinding(Object obj, View view, AppCompatImageView firstImageView, AppCompatImageView accountImageView, AppCompatImageView thirdImageView, AppCompatImageView fourthImageView, AppCompatImageView fifthImageView, AppCompatImageView sixthImageView, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView accountPrimaryTextView) {
        // The zero is ViewDataBinding's count of observed local fields, so this base class
        // registers no observable variables of its own.
        super(obj, view, 0);
        // Each view is stored exactly as passed, with no null checks, so a missing view shows up
        // only when a caller uses the field.
        this.firstImageView = firstImageView;
        this.accountImageView = accountImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.accountPrimaryTextView = accountPrimaryTextView;
    }
}
