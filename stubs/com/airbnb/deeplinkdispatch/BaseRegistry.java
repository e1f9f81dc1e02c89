// Stand-in for DeepLinkDispatch (not served): a registry holds the match index built for a
// module and the placeholder keys its paths may use.
package com.airbnb.deeplinkdispatch;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BaseRegistry {
    private final byte[] matchIndex;
    private final List<String> pathSegmentReplacementKeys;

    public BaseRegistry(byte[] matchIndex, String[] pathSegmentReplacementKeys) {
        this.matchIndex = matchIndex;
        this.pathSegmentReplacementKeys = Collections.unmodifiableList(Arrays.asList(pathSegmentReplacementKeys));
    }
}
