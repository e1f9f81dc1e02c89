package o;

public final class TabLayoutBinding extends o.TabBinding  {

    @androidx.annotation.Nullable()
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable()
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1 before any
     * rebind runs.
     */
    private long dirtyFlags = -1L;

    @androidx.annotation.NonNull()
    private final android.widget.FrameLayout root;

    @java.lang.Override()
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    public TabLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull()
    android.view.View root) {
        // The slot count 2 covers slot 0 for the root and slot 1 for tab_layout. It must stay
        // above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tab_layout, 1);
    }

    private TabLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull()
    android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, ((com.google.android.material.tabs.TabLayout) bindings[1]));
        this.root = ((android.widget.FrameLayout) bindings[0]);
        // Clears the root's own tag before setRootTag records this binding on the view.
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @java.lang.Override()
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @java.lang.Override()
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; only executeBindings resets the flags to
            // 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @java.lang.Override()
    public boolean setVariable(int variableId, @androidx.annotation.Nullable()
    java.lang.Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @java.lang.Override()
    public boolean onFieldChange(int localFieldId, java.lang.Object object,
            int fieldId) {
        return false;
    }
}
