/*
 * Serves as a shared base for several list layouts, each built by its own constructor with a
 * different set of views around a RecyclerView. Every constructor assigns all nine final fields,
 * storing the views its layout has and null for the rest. recyclerView is the only field taken
 * from an argument in every constructor, so callers must know which constructor built the instance
 * before reading any other field.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

public abstract class RecyclerListBinding extends ViewDataBinding {
   public final HeaderLayout header;
   public final RecyclerView recyclerView;
   public final LinearLayout container;
   public final View footer;

    public final ToolbarView toolbar;

    public final ColoredSwipeRefreshLayout swipeRefresh;
	public final LinearLayout linearLayout;
	public final TextView primaryText;
	public final TextView secondaryText;

   /**
    * Header variant: header, list, container and footer are set.
    */
   protected RecyclerListBinding(Object bindingComponent, View root, HeaderLayout header, RecyclerView recyclerView, LinearLayout container, View footer) {
      super(bindingComponent, root, 0);
      this.header = header;
      this.recyclerView = recyclerView;
      this.container = container;
      this.footer = footer;
        this.toolbar = null;
        this.swipeRefresh = null;
        this.linearLayout = null;
        this.primaryText = null;
        this.secondaryText = null;
    }

    /**
     * Toolbar variant with pull-to-refresh; the header-related fields and the text views stay
     * null.
     */
    protected RecyclerListBinding(Object _bindingComponent, View _root, ToolbarView toolbar,
                                      RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.header = null;
        this.container = null;
        this.footer = null;
        this.linearLayout = null;
        this.primaryText = null;
        this.secondaryText = null;
    }

	/**
	 * Variant taking a LinearLayout and two text views alongside the list; the toolbar, refresh
	 * and header fields stay null.
	 */
	protected RecyclerListBinding(final Object o, final View view, final LinearLayout linearLayout, final RecyclerView recyclerView, final TextView primaryText, final TextView secondaryText) {
		super(o, view, 0);
		this.linearLayout = linearLayout;
		this.recyclerView = recyclerView;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
        this.header = null;
        this.container = null;
        this.footer = null;
        this.toolbar = null;
        this.swipeRefresh = null;
    }

    /** For layouts that hold only the list (ChartAnalysisRecyclerBinding). */
    protected RecyclerListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // Any field other than recyclerView reads null here.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.header = null;
        this.container = null;
        this.footer = null;
        this.toolbar = null;
        this.swipeRefresh = null;
        this.linearLayout = null;
        this.primaryText = null;
        this.secondaryText = null;
    }
}
