/*
 * Abstract data-binding base for a popup theme layout. It holds a barrier, an icon, a container
 * frame and two labels, all passed in by a generated subclass.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class PopupThemeBinding extends ViewDataBinding {

    public final Barrier barrier;

    public final AppCompatImageView icon;

    public final FrameLayout container;

    public final AppCompatTextView labelTop;

    public final AppCompatTextView labelBottom;

    protected PopupThemeBinding(Object obj, View view, Barrier barrier, AppCompatImageView icon,
                                FrameLayout frameLayout, AppCompatTextView labelTop,
                                AppCompatTextView labelBottom) {
        // 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(obj, view, 0);
        this.barrier = barrier;
        this.icon = icon;
        // The FrameLayout argument is exposed under the name container.
        this.container = frameLayout;
        this.labelTop = labelTop;
        this.labelBottom = labelBottom;
    }

}
