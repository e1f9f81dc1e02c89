/*
 * Data binding holder for a session layout with header and body layouts, three images and one text
 * view, each stored from generated code in a public final field. The zero passed to the superclass
 * means the binding observes no local fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SessionUiBinding extends ViewDataBinding {
    public final LinearLayout bodyLayout;
    public final ImageView firstImage;
    public final LinearLayout headerLayout;
    public final ImageView secondImage;
    public final android.widget.TextView textView;
    public final ImageView thirdImage;

    protected SessionUiBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, android.widget.TextView textView) {
        super(obj, view, 0);
        this.headerLayout = linearLayout;
        this.bodyLayout = linearLayout2;
        // The first image argument goes to secondImage and the second to firstImage, so the
        // argument order must match this mapping.
        this.secondImage = imageView;
        this.firstImage = imageView2;
        this.thirdImage = imageView3;
        this.textView = textView;
    }
}
