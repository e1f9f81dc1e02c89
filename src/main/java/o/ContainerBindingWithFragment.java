/*
 * Abstract data-binding holder for a layout with two LinearLayout and TextView pairs, a
 * FragmentContainerView, a ToolbarView with a third TextView, and a bindable StateViewModel. A
 * concrete subclass supplies setViewModel and the binding logic.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerBindingWithFragment extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final android.widget.TextView firstText;
    public final FragmentContainerView fragmentContainer;
    @Bindable
    protected StateViewModel viewModel;
    public final LinearLayout secondLayout;
    public final android.widget.TextView secondText;
    public final ToolbarView thirdView;
    public final android.widget.TextView thirdText;

    public abstract void setViewModel(StateViewModel stateViewModel);

    protected ContainerBindingWithFragment(Object obj, View view, LinearLayout linearLayout, android.widget.TextView textView, LinearLayout linearLayout2, android.widget.TextView textView2, FragmentContainerView fragmentContainerView, ToolbarView toolbarView, android.widget.TextView textView3) {
        // The 1 is the local field count ViewDataBinding reserves for observed fields.
        super(obj, view, 1);
        this.firstLayout = linearLayout;
        this.firstText = textView;
        this.secondLayout = linearLayout2;
        this.secondText = textView2;
        this.fragmentContainer = fragmentContainerView;
        this.thirdView = toolbarView;
        this.thirdText = textView3;
    }
}
