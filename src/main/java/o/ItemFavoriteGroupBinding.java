/*
 * Holds the views of a friend detail header row: root layout, divider, icon and arrow images, a
 * favorite icon, and name, count, memo, price and extra texts. A subclass passes the views to the
 * protected constructor, which stores each one in a final field. inflatePlusFriendDetailHeader
 * creates an instance by inflating that header layout with the default binding component.
 */
package o;

public abstract class ItemFavoriteGroupBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.LinearLayoutCompat root;

    @androidx.annotation.NonNull()
    public final android.view.View divider;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatImageView arrow;

    @androidx.annotation.NonNull()
    public final FavoriteIconView favoriteIcon;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatTextView textName;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatTextView textCount;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatTextView textMemo;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatTextView textPrice;

    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.AppCompatTextView textExtra;

    /**
     * The parameter order must match what the subclass casts out of its bindings array. The five
     * text views share one type, so a swap would compile and bind the wrong view.
     */
    protected ItemFavoriteGroupBinding(java.lang.Object bindingComponent,
            android.view.View rootView,
            androidx.appcompat.widget.LinearLayoutCompat root,
            android.view.View divider,
            androidx.appcompat.widget.AppCompatImageView icon,
            androidx.appcompat.widget.AppCompatImageView arrow,
            FavoriteIconView favoriteIcon,
            androidx.appcompat.widget.AppCompatTextView textName,
            androidx.appcompat.widget.AppCompatTextView textCount,
            androidx.appcompat.widget.AppCompatTextView textMemo,
            androidx.appcompat.widget.AppCompatTextView textPrice,
            androidx.appcompat.widget.AppCompatTextView textExtra) {
        // 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.divider = divider;
        this.icon = icon;
        this.arrow = arrow;
        this.favoriteIcon = favoriteIcon;
        this.textName = textName;
        this.textCount = textCount;
        this.textMemo = textMemo;
        this.textPrice = textPrice;
        this.textExtra = textExtra;
    }

    /**
     * attachToParent is false, so the caller adds the root to parent itself. The cast assumes the
     * binding registered for this layout extends this class.
     */
    public static ItemFavoriteGroupBinding inflatePlusFriendDetailHeader(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent) {
        return (ItemFavoriteGroupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.torlavia.stockplus.R.layout.viewholder_plus_friend_detail_header, parent, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
