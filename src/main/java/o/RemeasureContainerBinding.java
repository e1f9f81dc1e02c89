/*
 * Abstract data-binding base that keeps the RemeasureRequest view passed by subclasses; the 0
 * given to ViewDataBinding declares no observable fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RemeasureContainerBinding extends ViewDataBinding {

    protected RemeasureContainerBinding(Object obj, View view, RemeasureRequest remeasurerequest)
    {
        super(obj, view, 0);
        remeasureRequest = remeasurerequest;
    }

    public final RemeasureRequest remeasureRequest;
}
