package o;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;

import java.security.GeneralSecurityException;

/**
 * Method to get a {@code KeyTemplate} by its name.
 */
public final class KeyTemplateLookup {
  /**
   * Attempts to find and return the key template with {@code templateName}.
   */
  public static KeyTemplate getKeyTemplate(String templateName) throws GeneralSecurityException {
    // Only templates already present in the Tink registry's map can be found; lookup is by exact
    // name.
    KeyTemplate template = KeyTemplates.get(templateName);
    // A missing name is reported as a checked security exception instead of returning null.
    if (template == null) {
      throw new GeneralSecurityException("cannot find key template: " + templateName);
    }
    return template;
  }
}
