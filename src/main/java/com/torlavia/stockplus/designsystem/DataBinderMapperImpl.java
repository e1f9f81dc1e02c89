/*
 * Resolves Android data-binding requests for this module by turning a layout resource id into a
 * generated binding object, after checking it against the root view's tag. It also turns a layout
 * tag back into a resource id. layoutTypes maps resource ids to a local case number for the
 * switch, while LayoutIds and BrIds are the reverse lookup tables. Layouts it does not know yield
 * null or 0, and collectDependencies supplies the library mapper that covers the base adapters.
 */
package com.torlavia.stockplus.designsystem;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.LayoutSingleSelectionChipBinding;
import com.torlavia.stockplus.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for unknown keys, so case numbers start at 1 and 0 means the
     * layout is not handled here.
     */
    private static final SparseIntArray layoutTypes = new SparseIntArray(1);

    static {
        layoutTypes.put(R.layout.layout_single_selection_chip, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutTypes.get(layoutId);

        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
                case 1:
                    // Any tag other than this exact string throws instead of returning null.
                    if ("layout/layout_single_selection_chip_0".equals(tag)) {
                        return new LayoutSingleSelectionChipBinding(bindingComponent, view);

                    }
                    throw new IllegalArgumentException("The tag for layout_single_selection_chip is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutTypes.get(layoutId);

        // No case builds a binding from several roots, so a known layout returns null when the
        // first view is tagged and throws when it is not.
        if (localizedLayoutId > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.ids.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any id other than 0.
        String tmpVal = BrIds.names.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static final class BrIds {
        static final SparseArray<String> names = new SparseArray<>(1);

        static {
            names.put(0,"_all");
        }
    }

    static final class LayoutIds {
        static final HashMap<String, Integer> ids = new HashMap<>(1);

        static {
            ids.put("layout/layout_single_selection_chip_0", R.layout.layout_single_selection_chip);
        }
    }

}
