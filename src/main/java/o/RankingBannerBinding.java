package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import binding.ToolbarTitleOnlyBinding;

public final class RankingBannerBinding extends BaseRankingBannerBinding implements PositionClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootContainer;
    @NonNull
    private final AppCompatImageView imageView;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"toolbar_title_only"}, new int[]{2}, new int[]{R.layout.toolbar_title_only});
        sViewsWithIds.put(R.id.layout_ranking2_banner, 3);
        sViewsWithIds.put(R.id.contract_service_info_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.sms_container, 6);
        sViewsWithIds.put(R.id.sms_arrow_container, 7);
        sViewsWithIds.put(R.id.sms_arrow_btn, 8);
    }

    public RankingBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RankingBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[4], (RankingBannerLayout) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (ToolbarTitleOnlyBinding) bindings[2]);
        LinearLayout container = (LinearLayout) bindings[0];
        this.rootContainer = container;
        container.setTag(null);
        AppCompatImageView image = (AppCompatImageView) bindings[1];
        this.imageView = image;
        image.setTag(null);
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        this.mCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (82 == variableId) {
            this.setHandler((RankingHandler) variable);
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final void setHandler(@Nullable RankingHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return index != 0 ? false : this.onToolbarChanged(fieldId);
    }

    private boolean onToolbarChanged(int index) {
        if (index != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RankingHandler handler = this.handler;
        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(this.mCallback);
        }

        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        RankingHandler handler = this.handler;
        if (handler != null) {
            handler.onImageClick();
        }

    }
}
