/*
 * Captures a package name, a source string, an extras handler and a Bundle when created, then on
 * each click hands all four unchanged to the static ExtrasHandler.handleInstall; the clicked view
 * is ignored.
 */
package o;

import android.os.Bundle;
import android.view.View;

public final class BundleClickListener implements android.view.View.OnClickListener {
    public final String packageName;
    public final String source;
    public final ExtrasHandler extras;
    public final Bundle bundle;

    public BundleClickListener(String packageName, String source, ExtrasHandler extras, Bundle bundle)
    {
        this.packageName = packageName;
        this.source = source;
        this.extras = extras;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View view)
    {
        ExtrasHandler.handleInstall(packageName, source, extras,
                bundle);
    }
}
