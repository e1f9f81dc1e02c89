package o;

/**
 * The fragment component's injector for the sheets on {@link HiltByTypeBottomSheetDialogFragment}:
 * it fills the members of whichever of those sheets it is handed.
 */
public interface BottomSheetByTypeInjector {
    void injectBottomSheet(HiltByTypeBottomSheetDialogFragment<?> sheet);
}
