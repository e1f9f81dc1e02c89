/*
 * Returns the text after the last period, lowercased and trimmed ("a.JPG " gives "jpg"), or an
 * empty string when hasText fails or there is no period.
 */
package o;

import java.util.Locale;

public final class FileExtensionUtils {

  public static String extensionOf(final String currentPhotoPath) {
    if (StringChecks.hasText(currentPhotoPath)) {
      int periodIndex = currentPhotoPath.lastIndexOf(".");

      if (periodIndex != -1) {
        return currentPhotoPath.substring(periodIndex + 1).toLowerCase(Locale.US).trim();
      }
    }
    return "";
  }
}
