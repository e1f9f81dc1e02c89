/*
 * Abstract data-binding base holding a container FrameLayout, three image views and a text label.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SerialKindBinding extends ViewDataBinding {
    public final AppCompatImageView firstIcon;
    public final FrameLayout container;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final android.widget.TextView label;

    /**
     * Parameters come in icon, container, label order, not the field declaration order, so
     * subclasses must pass views in this sequence.
     */
    protected SerialKindBinding(Object bindingComponent, View root, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, FrameLayout container, android.widget.TextView label) {
        // A local field count of 0 means this binding observes no observable fields.
        super(bindingComponent, root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.container = container;
        this.label = label;
    }
}
