/*
 * Abstract data binding that holds a scrollable table's views. These are a Compose view, header,
 * footer and empty-state views, a frame container, the ScrollableTableLayout itself and a title
 * text. A concrete subclass supplies each view through the constructor, which stores it in the
 * matching public final field.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.designsystem.table.ScrollableTableLayout;

public abstract class ScrollableTableBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public final TableHeaderView tableHeader;

    public final FrameLayout container;

    public final TableFooterView tableFooter;

    public final TableEmptyView emptyView;

    public final ScrollableTableLayout scrollableTable;

    public final AppCompatTextView titleText;

    protected ScrollableTableBinding(
            Object _bindingComponent,
            View _root,
            ComposeView composeView,
            TableHeaderView tableHeader,
            FrameLayout container,
            TableFooterView tableFooter,
            TableEmptyView emptyView,
            ScrollableTableLayout scrollableTable,
            AppCompatTextView titleText) {
        // Passing 0 means ViewDataBinding tracks no observable local fields for this layout.
        super(_bindingComponent, _root, 0);
        this.composeView = composeView;
        this.tableHeader = tableHeader;
        this.container = container;
        this.tableFooter = tableFooter;
        this.emptyView = emptyView;
        this.scrollableTable = scrollableTable;
        this.titleText = titleText;
    }

}
