/*
 * Declares a single-method callback that receives a UserHomeActivity.
 */
package o;

import com.torlavia.stockplus.ui.user.UserHomeActivity;

public interface IntentSanitizerBuilderExternalSyntheticLambda4 {
    void accept(UserHomeActivity activity);
}
