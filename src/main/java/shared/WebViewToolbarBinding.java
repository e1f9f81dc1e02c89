/*
 * Data-binding class for a layout with a WebView, a detail text view and one included title
 * toolbar, whose child binding it owns. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner all pass through to the toolbar binding. A change that the toolbar reports
 * sets dirty bit 0x1, and 0x2 marks a full invalidation.
 */
package shared;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;
import binding.ToolbarTitleOnlyBinding;

public final class WebViewToolbarBinding extends WebViewToolbarBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 includes the toolbar layout in slot 1. The WebView and detail view
        // are id-mapped to slots 2 and 3, giving four slots in total.
        WebViewToolbarBinding.sIncludes.setIncludes(0, new String[] { "toolbar_title_only" }, new int[] { 1 }, new int[] { R.layout.toolbar_title_only });
        WebViewToolbarBinding.sViewsWithIds.put(R.id.webview, 2);
        WebViewToolbarBinding.sViewsWithIds.put(R.id.detail, 3);
    }
    
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    
    public WebViewToolbarBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, WebViewToolbarBinding.sIncludes, WebViewToolbarBinding.sViewsWithIds));
    }
    
    private WebViewToolbarBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (AppCompatTextView)array[3], (ToolbarTitleOnlyBinding)array[1], (WebView)array[2]);
        // Overwritten by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag(null);
        // Registers the toolbar as a child binding, which is the link that lets it report changes
        // through onFieldChange.
        this.setContainedBinding(this.toolbarBinding);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    private boolean onChangeToolbar(final int n) {
        // Only property id 0 from the toolbar marks this binding dirty.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // Nothing of its own is bound, so this only clears the flags and runs the toolbar binding.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.toolbarBinding);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit; the toolbar is invalidated too, so its views
            // rebind.
            this.mDirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A toolbar with pending work keeps this binding pending until executeBindings runs it.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field 0 is the only observed field, the toolbar binding; any other field returns false.
        if (n != 0) {
            return false;
        }
        final ToolbarTitleOnlyBinding toolbar = (ToolbarTitleOnlyBinding)o;
        return this.onChangeToolbar(n2);
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the toolbar binding so that both follow one lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id without storing a value; there is no variable field here.
        return true;
    }
}
