/*
 * Binding for a detail screen that combines included toolbar, app bar, verifier, progress and list
 * bindings with a fragment container. A bindable DiagnosisViewModel feeds it.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ViewholderDetailDiagnosisBinding extends ViewDataBinding {
    public final AppBarBinding appBar;
    public final FragmentContainerView container;
    public final ListBinding list;
    public final ProgressBinding progress;
    public final ToolbarBinding toolbar;
    @Bindable
    protected DiagnosisViewModel viewModel;
    public final VerifierViewBinding verifierView;

    protected ViewholderDetailDiagnosisBinding(Object _bindingComponent, View _root, ToolbarBinding toolbar, AppBarBinding appBar, VerifierViewBinding verifierView, ProgressBinding progress, ListBinding list, FragmentContainerView container) {
        // The count 5 tells ViewDataBinding to track five observable local fields. Concrete
        // subclasses implement setViewModel.
        super(_bindingComponent, _root, 5);
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.verifierView = verifierView;
        this.progress = progress;
        this.list = list;
        this.container = container;
    }

    public abstract void setViewModel(DiagnosisViewModel diagnosisViewModel);
}
