/*
 * A static method returns the fully qualified SignUpTermsAgreementBottomsheetViewModel class name
 * as a fixed string, identical on every call.
 */
package com.torlavia.stockplus.ui.terms.dialog;

public final class SignUpTermsAgreementBottomsheetViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.terms.dialog.SignUpTermsAgreementBottomsheetViewModel";
    }
  }
}
