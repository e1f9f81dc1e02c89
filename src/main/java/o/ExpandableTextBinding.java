/*
 * Holds the views of a photo viewer row: a root constraint layout, divider, icon, expandable text
 * and title. The protected constructor sets each view once, and inflatePhotoViewer inflates that
 * row without attaching it to the parent.
 */
package o;

public abstract class ExpandableTextBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull()
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull()
    public final android.view.View divider;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @androidx.annotation.NonNull()
    public final ExpandableTextView text;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatTextView title;

    protected ExpandableTextBinding(java.lang.Object bindingComponent,
            android.view.View rootView,
            androidx.constraintlayout.widget.ConstraintLayout root,
            android.view.View divider,
            androidx.appcompat.widget.AppCompatImageView icon,
            ExpandableTextView text,
            androidx.appcompat.widget.AppCompatTextView title) {
        // 0 means no observable local fields are tracked.
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.divider = divider;
        this.icon = icon;
        this.text = text;
        this.title = title;
    }

    /**
     * The cast assumes the binding registered for this layout extends this class, and the caller
     * attaches the returned root itself.
     */
    public static ExpandableTextBinding inflatePhotoViewer(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent) {
        return (ExpandableTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.torlavia.stockplus.R.layout.viewholder_photo_viewer, parent, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
