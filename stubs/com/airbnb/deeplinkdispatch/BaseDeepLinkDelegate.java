// Stand-in for DeepLinkDispatch (not served): a delegate over the modules' registries.
package com.airbnb.deeplinkdispatch;

import java.util.ArrayList;
import java.util.List;

public class BaseDeepLinkDelegate {
    private final List<BaseRegistry> registries;

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries) {
        this.registries = new ArrayList<>(registries);
    }
}
