/*
 * Deep-link delegate backed by exactly one registry: the given AppDeepLinkRegistry is wrapped in a
 * one-element list for the base class.
 */
package o;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class ModuleDeepLinkDelegate extends BaseDeepLinkDelegate {
    public ModuleDeepLinkDelegate(AppDeepLinkRegistry appDeepLinkRegistry) {
        super(Arrays.asList(new AppDeepLinkRegistry[]{appDeepLinkRegistry}));
    }
}
