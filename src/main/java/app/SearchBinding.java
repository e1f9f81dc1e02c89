package app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import binding.ToolbarTitleWithBottomLineBinding;

/**
 * Views of the search screen layout: the included toolbar, the search input with its delete
 * button, and the container of the search fragments. The toolbar is its one observed field.
 */
public abstract class SearchBinding extends ViewDataBinding {
    public final EditText editSearchInput;
    public final FragmentContainerView fragmentSearchNavHost;
    public final ImageView imageDelete;
    public final ConstraintLayout layoutSearchInput;
    public final ToolbarTitleWithBottomLineBinding toolbarLayout;

    protected SearchBinding(Object bindingComponent, View root, EditText editSearchInput,
            FragmentContainerView fragmentSearchNavHost, ImageView imageDelete,
            ConstraintLayout layoutSearchInput, ToolbarTitleWithBottomLineBinding toolbarLayout) {
        super(bindingComponent, root, 1);
        this.editSearchInput = editSearchInput;
        this.fragmentSearchNavHost = fragmentSearchNavHost;
        this.imageDelete = imageDelete;
        this.layoutSearchInput = layoutSearchInput;
        this.toolbarLayout = toolbarLayout;
    }
}
