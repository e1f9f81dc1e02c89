/*
 * Declares title operations: reading it, restoring from a Bundle, choosing visibility, enabling,
 * showing, hiding and binding it into a TextView.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public interface TitleController {

    String getTitle();

    void restoreState(Bundle bundle);

    boolean shouldShowTitle(Context context, boolean defaultValue);

    void setTitleVisible(boolean visible);

    void bindTitle(String title, TextView textView);

    void setTitleEnabled(boolean enabled);

    void showTitle(String title);

    void hideTitle();
}
