/*
 * Abstract binding that holds one bindable ViewModelHolder and no view references; it tracks zero
 * observable local fields.
 */
package realtime;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ViewModelHolder;

public abstract class ViewModelHolderBinding extends ViewDataBinding {
    @Bindable
    protected ViewModelHolder viewModelHolder;

    protected ViewModelHolderBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
