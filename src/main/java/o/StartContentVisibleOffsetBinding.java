/*
 * Abstract data-binding base that exposes seventeen TextView references for one layout. A subclass
 * passes the views in through the protected constructor, and each view is stored in a public final
 * field. No observable fields are registered with ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StartContentVisibleOffsetBinding extends ViewDataBinding {
    public final android.widget.TextView mobileCopyTextView;
    public final android.widget.TextView addTextView2;
    public final android.widget.TextView mobileDeleteTextView1;
    public final android.widget.TextView copyTextView;
    public final android.widget.TextView addTextView1;
    public final android.widget.TextView supportTextView2;
    public final android.widget.TextView supportTextView1;
    public final android.widget.TextView addTextView3;
    public final android.widget.TextView mobileDeleteTextView;
    public final android.widget.TextView mobileTextView;
    public final android.widget.TextView supportAddTextView;
    public final android.widget.TextView supportTextView;
    public final android.widget.TextView addTextView;
    public final android.widget.TextView copyTextView2;
    public final android.widget.TextView deleteTextView;
    public final android.widget.TextView remoteDeleteTextView;
    public final android.widget.TextView copyTextView1;

    /**
     * The parameters come in a different order from the field declarations, beginning with
     * supportAddTextView, so a subclass must pass the views in this constructor's order. Because
     * every parameter is a TextView, swapping two arguments still compiles and silently binds the
     * wrong view to a field.
     */
    protected StartContentVisibleOffsetBinding(Object dataBindingComponent, View root, android.widget.TextView supportAddTextView, android.widget.TextView copyTextView, android.widget.TextView mobileDeleteTextView, android.widget.TextView supportTextView, android.widget.TextView mobileCopyTextView, android.widget.TextView remoteDeleteTextView, android.widget.TextView copyTextView1, android.widget.TextView addTextView, android.widget.TextView supportTextView1, android.widget.TextView supportTextView2, android.widget.TextView copyTextView2, android.widget.TextView addTextView1, android.widget.TextView mobileDeleteTextView1, android.widget.TextView deleteTextView, android.widget.TextView addTextView2, android.widget.TextView addTextView3, android.widget.TextView mobileTextView) {
        // The third argument is the number of locally observed fields; 0 means this base tracks no
        // observable fields of its own.
        super(dataBindingComponent, root, 0);
        // Each view is assigned exactly once, and because the fields are final these references
        // stay fixed for the life of the binding.
        this.supportAddTextView = supportAddTextView;
        this.copyTextView = copyTextView;
        this.mobileDeleteTextView = mobileDeleteTextView;
        this.supportTextView = supportTextView;
        this.mobileCopyTextView = mobileCopyTextView;
        this.remoteDeleteTextView = remoteDeleteTextView;
        this.copyTextView1 = copyTextView1;
        this.addTextView = addTextView;
        this.supportTextView1 = supportTextView1;
        this.supportTextView2 = supportTextView2;
        this.copyTextView2 = copyTextView2;
        this.addTextView1 = addTextView1;
        this.mobileDeleteTextView1 = mobileDeleteTextView1;
        this.deleteTextView = deleteTextView;
        this.addTextView2 = addTextView2;
        this.addTextView3 = addTextView3;
        this.mobileTextView = mobileTextView;
    }
}
