package com.torlavia.trading;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * Resolves data-binding layouts and variable ids for this module and lists the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Control-flow counters updated on every call
    private static int flowCounter;
    private static int flowState;
    /**
     * Maps an incoming layout id to a local id; a missing key reads as 0, meaning this module does
     * not own the layout.
     */
    private static final SparseIntArray layoutIds;

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int unused = 2 % 2;
        int step = flowCounter + 57;
        // Every counter update is reduced modulo 128, so flowState and flowCounter stay in 0..127.
        flowState = step % 128;
        if (step % 2 == 0) {
            layoutIds.get(layoutId);
            ((Object) null).hashCode();
            throw null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // A local id of 0 or below falls through to null, so another mapper can handle the layout.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A generated binding needs the tag set on the layout root, so a root view without a
            // tag is rejected with an exception.
            if(tag == null) {
                int offset = -16777196 - Color.rgb(0, 0, 0);
                int seed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15590;
                char mask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] decoded = new Object[1];
                decodeString(offset, seed, mask, decoded);
                String message = ((String) decoded[0]).intern();
                throw new RuntimeException(message);
            }
            int tagStep = flowState + 83;
            flowCounter = tagStep % 128;
            int tagParity = tagStep % 2;
            // Bindings are split into groups of 50 layouts
            int group = (localizedLayoutId - 1) / 50;
            if (group == 0) {
                ViewDataBinding binding = createBindingForLayout(component, view, localizedLayoutId, tag);
                int bindingStep = flowCounter + 53;
                flowState = bindingStep % 128;
                if (bindingStep % 2 == 0) {
                    int trap = 20 / 0;
                }
                return binding;
            }
            if (group == 1) {
                return createBindingForTag(component, view, localizedLayoutId, tag);
            }
            if (group == 2) {
                return createBindingForTag2(component, view, localizedLayoutId, tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        int unused = 2 % 2;
        if (views != null) {
            int step = flowState + 103;
            int nextCounter = step % 128;
            flowCounter = nextCounter;
            int parity = step % 2;
            // An empty array returns null without reading layoutIds.
            if (views.length != 0) {
                nextCounter += 57;
                flowState = nextCounter % 128;
                if (nextCounter % 2 == 0) {
                    layoutIds.get(layoutId);
                    throw null;
                }
                // Only the first view's tag is checked; a null tag for a known layout throws.
                if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = 19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    int seed = 15590 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char mask = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    Object[] decoded = new Object[1];
                    decodeString(offset, seed, mask, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new RuntimeException(message);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        int unused = 2 % 2;
        int counter = flowCounter;
        int step = counter + 19;
        flowState = step % 128;
        int parity = step % 2;
        // A null tag is answered with 0, the same value used for an unknown tag.
        if (tag == null) {
            counter += 83;
            flowState = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A tag that is not in the table also gives 0, so 0 is never a valid layout id here.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        int unused = 2 % 2;
        int step = flowCounter + 95;
        flowState = step % 128;
        int parity = step % 2;
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        int nextStep = flowCounter + 43;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        int unused = 2 % 2;
        // The capacity of 3 matches the three dependency mappers added below; the list is rebuilt
        // on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torlavia.stockplus.core.common.DataBinderMapperImpl());
        result.add(new com.torlavia.stockplus.designsystem.DataBinderMapperImpl());
        int step = flowCounter + 17;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 75 / 0;
        }
        return result;
    }
}
