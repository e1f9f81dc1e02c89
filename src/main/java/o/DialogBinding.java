package o;

import android.view.View;
import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link CertificationButtonDialogFragment} binds, one field per view with an id.
 */
public abstract class DialogBinding extends ViewDataBinding {
    public final CardView mRoot;
    public final View dotDisclaimer1;
    public final View dotDisclaimer2;
    public final View dotDisclaimer3;
    public final TextView tvDisclaimer1;
    public final TextView tvDisclaimer2;
    public final TextView tvDisclaimer3;

    protected DialogBinding(Object bindingComponent, View root, CardView mRoot, View dotDisclaimer1, View dotDisclaimer2, View dotDisclaimer3, TextView tvDisclaimer1, TextView tvDisclaimer2, TextView tvDisclaimer3) {
        super(bindingComponent, root, 0);
        this.mRoot = mRoot;
        this.dotDisclaimer1 = dotDisclaimer1;
        this.dotDisclaimer2 = dotDisclaimer2;
        this.dotDisclaimer3 = dotDisclaimer3;
        this.tvDisclaimer1 = tvDisclaimer1;
        this.tvDisclaimer2 = tvDisclaimer2;
        this.tvDisclaimer3 = tvDisclaimer3;
    }
}
