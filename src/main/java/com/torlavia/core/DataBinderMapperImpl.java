package com.torlavia.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an id with no entry, so such ids skip the tag checks below.
   */
  private static final SparseIntArray layoutIdArray = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int mapped = layoutIdArray.get(layoutId);
    // A positive entry requires a tagged root view; an untagged one throws.
    if (mapped > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns before views[0] is read.
    if (views == null || views.length == 0) return null;
    int mapped = layoutIdArray.get(layoutId);
    if (mapped > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) return 0;
    Integer id = LayoutIdHolder.layoutIds.get(tag);
    // A missing tag gives a null Integer, which is mapped to 0 instead of being unboxed.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // Unknown ids give null from SparseArray.get; only id 0 has a name.
    return BrIdNames.brIdNames.get(brId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returning the baseAdapters mapper lets the binding framework consult it as well.
    ArrayList<DataBinderMapper> deps = new ArrayList<DataBinderMapper>(1);
    deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return deps;
  }

  /**
   * Each table sits in its own nested class, so it is built when that class is first used.
   */
  static final class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  static final class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }
}
