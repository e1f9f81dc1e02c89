/*
 * Abstract data-binding base for a layout holding one ImageView and one TextView, which subclasses
 * reach through public final fields set once by the constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGeometricTransformCompanion extends ViewDataBinding {
    public final ImageView findIgnoreUnknownProperties;
    public final android.widget.TextView ProtoBufTypeBuilder;

    protected TextGeometricTransformCompanion(Object obj, View view, ImageView imageView, android.widget.TextView textView) {
        super(obj, view, 0);
        this.findIgnoreUnknownProperties = imageView;
        this.ProtoBufTypeBuilder = textView;
    }
}
