/*
 * Data binding for a scroll view that shows league terms. It maps four views from the inflated
 * layout and, on the first binding pass, fills termText with an HTML string resource. It has no
 * binding variables, so the dirty flag uses a single bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package o;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LeagueTermBindingImpl extends LeagueTermBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1, the root and termText, are
     * found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ScrollView mRoot;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.banner_layout, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.reward_img, 3);
    }

    public LeagueTermBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LeagueTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BannerLayoutBinding) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        // The value -1 sets every bit, and invalidateAll then narrows it to bit 1.
        this.mDirtyFlags = -1;
        this.mRoot = (ScrollView) bindings[0];
        // Binding tags are cleared once the views are captured, so they are not mapped again.
        this.mRoot.setTag(null);
        this.termText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a rebind requested in the
            // meantime is kept for the next pass rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // For example, a resource "A\r\nB\nC" becomes "A<br>B<br>C" before parsing, and flag 0
            // selects legacy HTML mode.
            Resources resources = this.termText.getResources();
            String resourceString = resources.getString(com.torlavia.stockplus.R.string.kakaostock_league_term);
            // A null resource lookup falls back to an empty string, so replaceAll always has
            // input.
            String text = "";
            if (resourceString != null) {
                text = resourceString;
            }
            // Line breaks are turned into <br> so they survive the HTML parsing
            TextBindingAdapter.bindText(this.termText, HtmlCompat.fromHtml(text.replaceAll("(\\r)?\\n", "<br>"), 0));
        }
    }
}
