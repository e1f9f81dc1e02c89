/*
 * Horizontal row view that renders one item state: icon, text, container visibility and a nested
 * grid. Constructors load a placeholder drawable and inflate the row layout into the view itself;
 * onFinishInflate then caches the child views that bind relies on. bind posts the icon load, wires
 * a click that opens the item's link, and delegates grid content and row styling to objects
 * carried in the state. ItemState bundles those collaborators with value-based equals and
 * hashCode.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

public class ItemRowView extends LinearLayout implements ItemBinder {

    /**
     * Loaded once per view and passed to every icon load started by bind.
     */
    private final Drawable placeholderDrawable;
    private ItemGridView gridView;
    private ImageView iconView;
    private View extraView;
    private android.widget.TextView textView;
    /**
     * Pixel size read from resources and passed to the loader as the icon's target size.
     */
    private int iconSize;
    private View containerView;

    public ItemRowView(Context context) {
        super(context);
        this.placeholderDrawable = ContextCompat.getDrawable(getContext(), Res.drawable.item_placeholder);
        initialize();
    }

    public ItemRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.placeholderDrawable = ContextCompat.getDrawable(getContext(), Res.drawable.item_placeholder);
        initialize();
    }

    public ItemRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.placeholderDrawable = ContextCompat.getDrawable(getContext(), Res.drawable.item_placeholder);
        initialize();
    }

    private void initialize() {
        // 0 is LinearLayout.HORIZONTAL.
        setOrientation(0);
        // Attaches item_row's children directly to this view, so the later findViewById calls find
        // them here.
        inflate(getContext(), Res.layout.item_row, this);
        this.iconSize = getResources().getDimensionPixelSize(Res.dimen.item_icon_size);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are looked up only here, when this view finishes inflating from XML; bind
        // depends on every one of these fields.
        this.gridView = (ItemGridView) findViewById(Res.id.grid);
        this.iconView = (ImageView) findViewById(Res.id.icon);
        this.extraView = findViewById(Res.id.extra);
        this.textView = (android.widget.TextView) findViewById(Res.id.text);
        this.containerView = findViewById(Res.id.container);
    }

    @Override
    public final void bind(Object state) {
        ItemState itemState = (ItemState) state;
        ImageLoader imageLoader = itemState.imageLoader;
        String url = itemState.info.url;
        ImageView imageView = this.iconView;
        int size = this.iconSize;
        Drawable placeholder = this.placeholderDrawable;

        // Posting puts the load on the icon's message queue, so it starts after bind returns
        // rather than inside it.
        this.iconView.post(new ImageLoadTask(imageLoader, url, placeholder, imageView, size));

        this.textView.setText(itemState.text);

        // GONE rather than INVISIBLE, so a hidden container also gives up its layout space.
        this.containerView.setVisibility(itemState.containerVisible ? View.VISIBLE : View.GONE);

        this.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Reads the URL from the state captured at bind time; each rebind installs a new
                // listener with that state's URL.
                LinkOpener.open(v, itemState.info.url);
            }
        });

        // The binder comes from the state, so each state can supply its own way of filling the
        // grid.
        itemState.gridBinder.bind(itemState.gridContent, this.gridView);
        // Styling runs last, after the text, visibility and grid content are set.
        itemState.rowStyler.apply(this, this.extraView, this.gridView);
    }

    static final class ItemState {
        final ImageLoader imageLoader;
        final boolean containerVisible;
        final RowStyler rowStyler;
        final ItemInfo info;
        final GridContent gridContent;
        final GridBinder gridBinder;
        final String text;

        ItemState(ImageLoader imageLoader,
                  RowStyler rowStyler,
                  ItemInfo info,
                  String text,
                  boolean visible,
                  GridContent item,
                  GridBinder gridBinder) {
            this.imageLoader = imageLoader;
            this.rowStyler = rowStyler;
            this.info = info;
            this.text = text;
            containerVisible = visible;
            gridContent = item;
            this.gridBinder = gridBinder;
        }

        /**
         * Compares every field except gridBinder, so two states that differ only in their binder
         * are equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ItemState that = (ItemState) obj;
            if (containerVisible != that.containerVisible) {
                return false;
            }
            if (imageLoader != null ? !imageLoader.equals(that.imageLoader) : that.imageLoader != null) {
                return false;
            }
            if (rowStyler != null ? !rowStyler.equals(that.rowStyler) : that.rowStyler != null) {
                return false;
            }
            if (text != null ? !text.equals(that.text) : that.text != null) {
                return false;
            }
            if (info != null ? !info.equals(that.info) : that.info != null) {
                return false;
            }
            return gridContent != null ? gridContent.equals(that.gridContent) : that.gridContent == null;
        }

        @Override
        public final int hashCode() {
            // Folds the same fields that equals compares with the usual multiplier of 31, keeping
            // it consistent with equals; nulls count as 0 and containerVisible as 1 or 0.
            int result = (imageLoader != null ? imageLoader.hashCode() : 0);
            result = 31 * result + (rowStyler != null ? rowStyler.hashCode() : 0);
            result = 31 * result + (text != null ? text.hashCode() : 0);
            result = 31 * result + (containerVisible ? 1 : 0);
            result = 31 * result + (info != null ? info.hashCode() : 0);
            result = 31 * result + (gridContent != null ? gridContent.hashCode() : 0);
            return result;
        }
    }
}
