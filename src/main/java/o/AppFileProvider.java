/*
 * Subclasses the AndroidX FileProvider without adding anything, so all behavior is inherited.
 */
package o;

import androidx.core.content.FileProvider;

public final class AppFileProvider extends FileProvider {
}
