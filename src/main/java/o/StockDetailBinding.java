/*
 * Binds the stock detail screen's layout: a static table assigns each tagged, included or
 * id-bearing view one of 80 slots, the constructor fills those slots in a single walk of the root
 * view and hands them to the base class as typed fields. Four included layout bindings and three
 * view stubs are linked to this binding, so rebinding, pending-change checks and lifecycle owner
 * updates flow down to them. Changes reported by an included binding set a bit in a shared dirty
 * mask. Binding itself has no expressions of its own, so executing it just clears the mask and
 * runs the child bindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.ui.chart.MiniChartView;
import com.torlavia.stockplus.ui.detail.widget.CurrencyConvertSwitch;
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;
import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import databinding.LayoutDetailMarketStatusBinding;
import binding.LayoutToolbarTitleDropdownBinding;
import binding.LayoutTooltipWindowBinding;

/**
 * Final, and holds no view fields of its own; every view reference lives in the base class and is
 * set by the private constructor below.
 */
public final class StockDetailBinding extends StockDetailBindingBase {

  /**
   * One slot per bound view, 80 in total; this value must match both the size passed to
   * mapBindings and the highest slot used, 79, plus one.
   */
  static final ViewDataBinding.IncludedLayouts INCLUDES =
      new ViewDataBinding.IncludedLayouts(80);

  /**
   * Maps a view's resource id to its slot; slots 0 to 6 are not in this map, because the root, the
   * two containers and the included layouts are reached through their layout tags and include
   * entries instead.
   */
  static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static  {
    // The root view in slot 0 includes the same tooltip layout twice; giving them slots 5 and 6
    // yields two independent bindings for one layout file.
    INCLUDES.setIncludes(0, 
        new String[] {"layout_tooltip_window", "layout_tooltip_window"}, 
        new int[] {5, 6}, 
        new int[] {com.torlavia.stockplus.R.layout.layout_tooltip_window,
            com.torlavia.stockplus.R.layout.layout_tooltip_window});
    // The container in slot 1 holds the market status layout, whose binding lands in slot 3.
    INCLUDES.setIncludes(1, 
        new String[] {"layout_detail_market_status"}, 
        new int[] {3}, 
        new int[] {com.torlavia.stockplus.R.layout.layout_detail_market_status});
    // The container in slot 2 holds the toolbar title dropdown, whose binding lands in slot 4.
    INCLUDES.setIncludes(2, 
        new String[] {"layout_toolbar_title_dropdown"}, 
        new int[] {4}, 
        new int[] {com.torlavia.stockplus.R.layout.layout_toolbar_title_dropdown});
    // From here each id gets a distinct slot from 7 to 79 in turn; for example the view with id
    // change_price is stored at slot 16 and later cast to AppCompatTextView.
    viewIdToIndex.put(com.torlavia.stockplus.R.id.container, 7);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.app_bar_layout, 8);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.collapsing_tool_bar, 9);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_top, 10);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.card_candle, 11);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.candle_view, 12);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.trade_price_layout, 13);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.trade_price, 14);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_currency_convert_switch, 15);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.change_price, 16);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.change, 17);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.change_rate, 18);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_detail_top_right, 19);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.frame_extra_info, 20);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.line_chart, 21);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.viewstub_index, 22);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.viewstub_forex, 23);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.order_container, 24);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.order, 25);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_market_nav_container, 26);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_stock_more_info, 27);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_stock_more_info_inner, 28);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.text_fundamental_score, 29);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.text_master_code, 30);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_realtime_state, 31);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.image_delay_dot, 32);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.text_delay, 33);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.text_market, 34);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_master_nav, 35);
    // This id constant comes from another package's R class; the lookup uses only the integer
    // value, so it must equal the id the layout gives the view.
    viewIdToIndex.put(com.appsflyer.R.id.left, 36);
    viewIdToIndex.put(com.appsflyer.R.id.right, 37);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_market_alarm_state, 38);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.toolbar_mini, 39);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.text_mini_trade_price, 40);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.text_mini_change_price, 41);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.text_mini_change_rate, 42);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.divider_mini_order, 43);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.text_mini_order, 44);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.toolbar, 45);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.back, 46);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_detail_toolbar_container, 47);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.toolbar_favorite, 48);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.toolbar_alarm, 49);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.toolbar_share, 50);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.toolbar_search, 51);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.tool_bar_social_compose, 52);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.view_tag_top_gradient, 53);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.view_tag_bottom_gradient, 54);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.linear_scolling, 55);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.top_tabs, 56);
    viewIdToIndex.put(com.appsflyer.R.id.content, 57);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_simple_trade_container, 58);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_simple_trade, 59);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.text_simple_trade_collapse, 60);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_simple_trade_menu, 61);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.text_bid, 62);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.text_ask, 63);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.text_inquiry, 64);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.frame_hide, 65);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.image_simple_trade_menu_close, 66);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_simple_trade_tooltip, 67);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.text_tooltip, 68);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.image_tooltip_close, 69);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.image_tooltip_arrow, 70);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.fab, 71);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.stub_topix_source, 72);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.bottom_tabs, 73);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.fragment_simple_order_container, 74);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.layout_dropdown_asset, 75);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.bridge_dummy_layout, 76);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.bridge_layout, 77);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.logo, 78);
    viewIdToIndex.put(com.torlavia.stockplus.R.id.label, 79);
  }

  /**
   * mapBindings walks the root view once and returns an 80-element array filled from INCLUDES and
   * viewIdToIndex, which the private constructor then consumes.
   */
  public StockDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 80, INCLUDES, viewIdToIndex));
  }
  /**
   * Each slot is cast to the type the layout declares for it, so changing a view's class in the
   * layout without changing the cast here fails with a ClassCastException at inflation; the three
   * ViewStub slots are wrapped in ViewStubProxy because their content is inflated later.
   */
  private StockDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppBarLayout) bindings[8]
        , (AppCompatImageView) bindings[46]
        , (DetailBottomTabs) bindings[73]
        , (View) bindings[76]
        , (ConstraintLayout) bindings[77]
        , (CandleChartView) bindings[12]
        , (CardView) bindings[11]
        , (ImageView) bindings[17]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[18]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
        , (CoordinatorLayout) bindings[7]
        , (FrameLayout) bindings[57]
        , (View) bindings[43]
        , (FloatingButtonExpandable) bindings[71]
        , (FragmentContainerView) bindings[74]
        , (FrameLayout) bindings[20]
        , (AppCompatImageView) bindings[65]
        , (LayoutTooltipWindowBinding) bindings[6]
        , (ImageView) bindings[32]
        , (AppCompatImageView) bindings[66]
        , (ImageView) bindings[70]
        , (ImageView) bindings[69]
        , (AppCompatTextView) bindings[79]
        , (CurrencyConvertSwitch) bindings[15]
        , (ConstraintLayout) bindings[2]
        , (LinearLayout) bindings[47]
        , (LinearLayout) bindings[19]
        , (com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout) bindings[75]
        , (MarketAlarmStateView) bindings[38]
        , (ConstraintLayout) bindings[26]
        , (LinearLayout) bindings[35]
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[31]
        , (LinearLayout) bindings[59]
        , (ConstraintLayout) bindings[58]
        , (LinearLayout) bindings[61]
        , (LinearLayout) bindings[67]
        , (HorizontalScrollView) bindings[27]
        , (LinearLayout) bindings[28]
        , (LinearLayoutCompat) bindings[10]
        , (AppCompatTextView) bindings[36]
        , (MiniChartView) bindings[21]
        , (ConstraintLayout) bindings[55]
        , (AppCompatImageView) bindings[78]
        , (LayoutDetailMarketStatusBinding) bindings[3]
        , (OrderButtonView) bindings[25]
        , (ConstraintLayout) bindings[24]
        , (AppCompatTextView) bindings[37]
        , (FrameLayout) bindings[0]
        , new ViewStubProxy((ViewStub) bindings[72])
        , (TextView) bindings[63]
        , (TextView) bindings[62]
        , (TextView) bindings[33]
        , (TextView) bindings[29]
        , (TextView) bindings[64]
        , (TextView) bindings[34]
        , (TextView) bindings[30]
        , (AppCompatTextView) bindings[41]
        , (AppCompatTextView) bindings[42]
        , (AppCompatTextView) bindings[44]
        , (AppCompatTextView) bindings[40]
        , (AppCompatTextView) bindings[60]
        , (TextView) bindings[68]
        , (LayoutToolbarTitleDropdownBinding) bindings[4]
        , (ComposeView) bindings[52]
        , (LinearLayout) bindings[45]
        , (AppCompatImageView) bindings[49]
        , (AppCompatImageView) bindings[48]
        , (Toolbar) bindings[39]
        , (AppCompatImageView) bindings[51]
        , (AppCompatImageView) bindings[50]
        , (StockPlusTopTabLayout) bindings[56]
        , (AppCompatTextView) bindings[14]
        , (LinearLayout) bindings[13]
        , (LayoutTooltipWindowBinding) bindings[5]
        , (View) bindings[54]
        , (View) bindings[53]
        , new ViewStubProxy((ViewStub) bindings[23])
        , new ViewStubProxy((ViewStub) bindings[22])
        );
    // Registering the included bindings makes their change notifications arrive in onFieldChange
    // below, where each sets its own dirty bit.
    setContainedBinding(this.secondTooltipWindow);
    // Clears the binding tags that mapBindings used to find the root and the two containers, so
    // the tags do not linger on the live views.
    this.titleDropdownContainer.setTag(null);
    this.marketStatusContainer.setTag(null);
    setContainedBinding(this.marketStatusLayout);
    this.rootLayout.setTag(null);
    // Stubs are told their parent binding so that a binding inflated from them later is attached
    // to this one and can be found by executeBindings.
    this.topixSourceStub.setContainingBinding(this);
    setContainedBinding(this.toolbarTitleDropdown);
    setContainedBinding(this.tooltipWindow);
    this.loadingStub.setContainingBinding(this);
    this.forexStub.setContainingBinding(this);
    // The root is tagged with this binding so it can be looked up again from the view;
    // invalidateAll then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks this binding and every included binding dirty, then asks for a rebind rather than
   * binding at once.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so any earlier per-include bits are replaced by the single
        // invalidate-all bit 0x10.
        mDirtyFlags = 0x10L;
    }
    // Included bindings keep their own dirty state, so each must be invalidated separately or it
    // would skip its next bind.
    marketStatusLayout.invalidateAll();
    toolbarTitleDropdown.invalidateAll();
    tooltipWindow.invalidateAll();
    secondTooltipWindow.invalidateAll();
    requestRebind();
  }

  /**
   * Pending if this binding's mask is nonzero or any of the four included bindings reports pending
   * work; stub bindings are not checked here.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked in order and stops at the first included binding that has pending work.
    if (marketStatusLayout.hasPendingBindings()) {
        return true;
    }
    if (toolbarTitleDropdown.hasPendingBindings()) {
        return true;
    }
    if (tooltipWindow.hasPendingBindings()) {
        return true;
    }
    if (secondTooltipWindow.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * The owner is passed to each included binding as well, since each observes lifecycle-aware data
   * on its own.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    marketStatusLayout.setLifecycleOwner(lifecycleOwner);
    toolbarTitleDropdown.setLifecycleOwner(lifecycleOwner);
    tooltipWindow.setLifecycleOwner(lifecycleOwner);
    secondTooltipWindow.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Dispatches a change from one of the four included bindings by its local field id; any other id
   * is ignored and reported as unhandled.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTooltipAtField0((LayoutTooltipWindowBinding) object, fieldId);
        case 1 :
            return onChangeMarketStatusLayout((LayoutDetailMarketStatusBinding) object, fieldId);
        case 2 :
            return onChangeTooltipAtField2((LayoutTooltipWindowBinding) object, fieldId);
        case 3 :
            return onChangeToolbarTitleDropdown((LayoutToolbarTitleDropdownBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change with field id 0 is recorded; for example, starting from 0x10 after
   * invalidateAll, this sets the mask to 0x11 and returns true, while any other field id leaves
   * the mask alone and returns false.
   */
  private boolean onChangeTooltipAtField0(LayoutTooltipWindowBinding binding, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  /**
   * Same pattern for the market status layout, using bit 0x2.
   */
  private boolean onChangeMarketStatusLayout(LayoutDetailMarketStatusBinding binding, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  /**
   * Same pattern for the tooltip at local field 2, using bit 0x4; from 0x10 the mask becomes 0x14.
   */
  private boolean onChangeTooltipAtField2(LayoutTooltipWindowBinding binding, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  /**
   * Same pattern for the toolbar title dropdown, using bit 0x8.
   */
  private boolean onChangeToolbarTitleDropdown(LayoutToolbarTitleDropdownBinding binding, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  /**
   * The mask is cleared under the lock before the children run, so a change reported while they
   * execute sets a fresh bit and is picked up by the next pass.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(marketStatusLayout);
    executeBindingsOn(toolbarTitleDropdown);
    executeBindingsOn(tooltipWindow);
    executeBindingsOn(secondTooltipWindow);
    // A stub's binding is null until the stub is inflated, so each stub is bound only once it
    // exists.
    if (this.topixSourceStub.getBinding() != null) {
        executeBindingsOn(this.topixSourceStub.getBinding());
    }
    if (this.loadingStub.getBinding() != null) {
        executeBindingsOn(this.loadingStub.getBinding());
    }
    if (this.forexStub.getBinding() != null) {
        executeBindingsOn(this.forexStub.getBinding());
    }
  }

  /**
   * Accepts every variable id and returns true without storing anything, since this layout
   * declares no bound variables of its own.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tooltip window (local field 0)
      flag 1 (0x2L): market status layout
      flag 2 (0x4L): tooltip window (local field 2)
      flag 3 (0x8L): toolbar title dropdown
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
