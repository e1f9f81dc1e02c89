package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import binding.ToolbarTitleTextOnlyBinding;

/**
 * Views of the layout that SectorRateViewBinding binds, one field per view the binding maps.
 */
public abstract class SectorRateBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;
    public final AppCompatTextView textSectorName;
    public final AppCompatTextView textSectorRate;

    protected SectorRateBinding(Object bindingComponent, View root, RecyclerView recyclerview, AppCompatTextView textSectorName, AppCompatTextView textSectorRate) {
        super(bindingComponent, root, 0);
        this.recyclerview = recyclerview;
        this.textSectorName = textSectorName;
        this.textSectorRate = textSectorRate;
    }
}
