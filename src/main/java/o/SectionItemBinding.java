/*
 * Data-binding base for a section item layout. It exposes the frame, icon, title text and two tab
 * component views as final fields, which the generated subclass fills once through the
 * constructor.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SectionItemBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageIcon;
    public final TabComponentStyle1AndroidView tabSection1;
    public final TabComponentStyle2AndroidView tabSection2;
    public final AppCompatTextView textTitle;

    protected SectionItemBinding(Object obj, View view, FrameLayout frameLayout, AppCompatImageView appCompatImageView, TabComponentStyle1AndroidView tabComponentStyle1AndroidView, TabComponentStyle2AndroidView tabComponentStyle2AndroidView, AppCompatTextView appCompatTextView) {
        // The 0 tells ViewDataBinding that this layout tracks no observable local fields, so
        // nothing here triggers rebinding by itself.
        super(obj, view, 0);
        this.frameLayout = frameLayout;
        this.imageIcon = appCompatImageView;
        this.tabSection1 = tabComponentStyle1AndroidView;
        this.tabSection2 = tabComponentStyle2AndroidView;
        this.textTitle = appCompatTextView;
    }
}
