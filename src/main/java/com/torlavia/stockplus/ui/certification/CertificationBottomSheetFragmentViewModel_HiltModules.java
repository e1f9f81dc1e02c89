package com.torlavia.stockplus.ui.certification;

/**
 * Key module of the view model CertificationBottomSheetFragmentViewModel: its key is the view model's fully qualified
 * class name.
 */
public final class CertificationBottomSheetFragmentViewModel_HiltModules {
  public static final class KeyModule {
    public static String provideKey() {
      // Key string must stay equal to the view model's fully qualified class name.
      return "com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragmentViewModel";
    }
  }
}
