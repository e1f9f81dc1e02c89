/*
 * Maps layout resource ids and view tags to generated data-binding classes for this module.
 * layoutIds turns a resource id into a local index, getDataBinder checks the view's tag, and only
 * then builds the binding. getLayoutId and convertBrIdToString do reverse lookups through holder
 * classes. collectDependencies lists the mappers of two other modules.
 */
package com.torlavia.stockplus.core.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.FragmentComposeViewBindingImpl;
import support.ResourceIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for absent keys, so local indices start at 1 and 0 means the
   * layout is not this module's.
   */
  private static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(1);
    layoutIds.put(ResourceIds.Layout.fragment_compose_view, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  1: {
          // Only the "_0" variant tag is accepted; any other non-null tag throws
          // IllegalArgumentException.
          if ("layout/fragment_compose_view_0".equals(tag)) {
            return new FragmentComposeViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compose_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, a known id whose first view has a tag still falls through to null.
      switch (localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layouts.get(tag);
    // An unknown tag yields 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for unknown ids; only id 0 maps to "_all".
    String tmpVal = BrIdHolder.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torlavia.stockplus.designsystem.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes are initialised on first use of their field, so each map is built only when its
   * lookup method first runs.
   */
  static final class BrIdHolder {
    static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      names.put(0, "_all");
    }
  }

  static final class LayoutIdHolder {
    static final HashMap<String, Integer> layouts = new HashMap<String, Integer>(1);

    static {
      layouts.put("layout/fragment_compose_view_0", ResourceIds.Layout.fragment_compose_view);
    }
  }
}
