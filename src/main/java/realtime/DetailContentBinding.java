/*
 * Abstract data-binding base for a detail screen that exposes its child views and included-layout
 * bindings as public final fields, so subclasses and callers reach them directly. The protected
 * constructor only forwards the root to ViewDataBinding and stores each argument into a field.
 */
package realtime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailContentBinding extends ViewDataBinding {

    public final FixLayoutBinding fix;
    public final CallbackLayoutBinding firstCallback;
    public final CallbackLayoutBinding secondCallback;
    public final DescriptorLayoutBinding descriptor;
    public final RunnableLayoutBinding runnable;
    public final StateLayoutBinding firstState;
    public final StateLayoutBinding secondState;
    public final StateLayoutBinding thirdState;
    public final ProgressLayoutBinding progress;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final LinearLayout footerLayout;
    public final TextView footerText;

    /**
     * Arguments map to fields strictly by position, not by name: button becomes firstCallback,
     * firstCallback becomes secondCallback, firstLayout becomes descriptor and secondLayout
     * becomes runnable. The two LinearLayouts after the progress binding become firstLayout and
     * secondLayout, and sixth through thirdText fill firstText through fourthText. Reordering the
     * arguments changes which view each field points to.
     */
    protected DetailContentBinding(Object obj, View view, FixLayoutBinding fix,
                                   CallbackLayoutBinding button,
                                   CallbackLayoutBinding firstCallback,
                                   DescriptorLayoutBinding firstLayout,
                                   RunnableLayoutBinding secondLayout,
                                   StateLayoutBinding second,
                                   StateLayoutBinding third,
                                   StateLayoutBinding fourth,
                                   ProgressLayoutBinding materialTextView1,
                                   LinearLayout materialTextView2,
                                   LinearLayout fifth,
                                   TextView sixth,
                                   TextView firstText,
                                   TextView secondText,
                                   TextView thirdText,
                                   LinearLayout fourthLayout,
                                   TextView materialTextView) {
        // The 1 is ViewDataBinding's count of locally observed fields that a subclass may register
        // listeners for.
        super(obj, view, 1);
        this.fix = fix;
        this.firstCallback = button;
        this.secondCallback = firstCallback;
        this.descriptor = firstLayout;
        this.runnable = secondLayout;
        this.firstState = second;
        this.secondState = third;
        this.thirdState = fourth;
        this.progress = materialTextView1;
        this.firstLayout = materialTextView2;
        this.secondLayout = fifth;
        this.firstText = sixth;
        this.secondText = firstText;
        this.thirdText = secondText;
        this.fourthText = thirdText;
        this.footerLayout = fourthLayout;
        this.footerText = materialTextView;
    }
}
