/*
 * Maps three web layouts to their data binding classes for the androidx DataBinderMapper contract.
 * A layout resource id is first turned into a local code from 1 to 3, then the view's tag must
 * match the exact "layout/<name>_0" string for that layout before a binding is built. getLayoutId
 * runs the same mapping in reverse, from a tag back to a resource id. Both lookup tables hold the
 * same three tag strings and layouts, so they must be kept in step when a layout is added or
 * renamed.
 */
package com.torlavia.stockplus.feature.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import internal.ActivityStockPlusWebBinding;
import internal.DialogBottomSheetWebInputBinding;
import internal.DialogWebBottomSheetBinding;
import internal.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYSTOCKPLUSWEB = 1;

  private static final int LAYOUT_DIALOGBOTTOMSHEETWEBINPUT = 2;

  private static final int LAYOUT_DIALOGWEBBOTTOMSHEET = 3;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 3 matches
   * the three entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_plus_web, LAYOUT_ACTIVITYSTOCKPLUSWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_web_input, LAYOUT_DIALOGBOTTOMSHEETWEBINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_bottom_sheet, LAYOUT_DIALOGWEBBOTTOMSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If the id is not one of the three layouts, the lookup yields 0, the check below fails and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag throws rather than returning null, so a known layout always needs its
      // tag set.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTOCKPLUSWEB: {
          // The tag must equal this exact string. A view whose layout id matches but whose tag
          // differs, for example a "_1" suffix, throws instead of binding.
          if ("layout/activity_stock_plus_web_0".equals(tag)) {
            return new ActivityStockPlusWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_plus_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETWEBINPUT: {
          if ("layout/dialog_bottom_sheet_web_input_0".equals(tag)) {
            return new DialogBottomSheetWebInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_web_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBBOTTOMSHEET: {
          if ("layout/dialog_web_bottom_sheet_0".equals(tag)) {
            return new DialogWebBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, since every case in the switch either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null tag throws; otherwise control falls through to
      // the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses the tag to its resource id, for example "layout/dialog_web_bottom_sheet_0" gives
    // R.layout.dialog_web_bottom_sheet. A null or unknown tag gives 0, and the null check avoids
    // an unboxing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, and only id 0, which maps to
    // "_all", has one here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper, then the core.common mapper and the designsystem mapper.
    // Each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torlavia.stockplus.core.common.DataBinderMapperImpl());
    result.add(new com.torlavia.stockplus.designsystem.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder's table is built only when the class is first used, on its first access from
   * convertBrIdToString.
   */
  static final class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  static final class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so both places must
     * change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_stock_plus_web_0", R.layout.activity_stock_plus_web);
      sKeys.put("layout/dialog_bottom_sheet_web_input_0", R.layout.dialog_bottom_sheet_web_input);
      sKeys.put("layout/dialog_web_bottom_sheet_0", R.layout.dialog_web_bottom_sheet);
    }
  }
}
