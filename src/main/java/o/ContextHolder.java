/*
 * Keeps one Context handed in by same-package code at construction.
 */
package o;

import android.content.Context;

final class ContextHolder {
    
    private final Context context;
    
    @PackageAccess
    ContextHolder(Context context) {
        this.context = context;
    }
    
}
