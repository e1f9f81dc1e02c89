/*
 * Binds a toolbar layout whose title view reports clicks to an AI finder view model. Construction
 * maps the inflated views into an array, keeps the root toolbar and the title, creates one click
 * callback and schedules a full rebind. executeBindings attaches that callback to the title only
 * after invalidateAll. Setting the view model marks state dirty but changes no view. On a title
 * click, onItemClick reads the current view model, fires its tip click event and logs an event
 * labelled with the finder type's title.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import com.torlavia.stockplus.feature.aifinder.AIFinderViewModel;
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType;

public final class AIFinderToolbarBinding extends BaseAIFinderToolbarBinding implements BindingClickListener.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback2;
    private final Toolbar mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 of the mapped view array is the title; slot 0 is the root toolbar and slot 1 goes
        // to the base class as its second view.
        sparseIntArray.put(R.id.title, 2);
    }

    public AIFinderToolbarBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AIFinderToolbarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatTextView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        Toolbar toolbar = (Toolbar) objArr[0];
        this.mboundView0 = toolbar;
        toolbar.setTag((Object) null);
        this.title.setTag((Object) null);
        setRootTag(view);
        // Built with this binding as its listener and id 1; executeBindings attaches it to the
        // title.
        this.mCallback2 = new BindingClickListener(this, 1);
        // Replaces the -1 set above with bit 2, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 83 is accepted and any other id returns false; a value that is not an
        // AIFinderViewModel fails the cast.
        if (83 != i) {
            return false;
        }
        setViewModel((AIFinderViewModel) obj);
        return true;
    }

    public final void setViewModel(@Nullable AIFinderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model as changed, but executeBindings updates no view for this
            // bit alone.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AIFinderViewModel viewModel = this.viewModel;
        // Bit 2 comes only from invalidateAll; after invalidateAll followed by setViewModel the
        // flags are 3, and the listener is still set.
        if ((dirtyFlags & 2) != 0) {
            this.title.setOnClickListener(this.mCallback2);
        }
    }

    public final void onItemClick(int i, View view) {
        AIFinderViewModel viewModel = this.viewModel;
        // A click before any view model is set does nothing; with a model but a null finder type,
        // the event fires but nothing is logged.
        if (viewModel != null) {
            viewModel.tipClickEvent.setValue(null);
            AIFinderType finderType = viewModel.finderType;
            if (finderType != null) {
                EventLogger.logEvent("인공지능검색기", "활용TIP 클릭", "", finderType.getTitle());
            }
        }
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
