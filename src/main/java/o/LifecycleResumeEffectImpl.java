/*
 * Supplies a DeepLinkDispatch registry whose match index is read from strings.
 */
package o;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class LifecycleResumeEffectImpl extends BaseRegistry {
    public LifecycleResumeEffectImpl() {
          // The second constructor argument is an empty string array.
          super(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);
    }
}
