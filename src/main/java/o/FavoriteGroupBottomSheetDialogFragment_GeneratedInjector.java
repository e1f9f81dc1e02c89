package o;

/**
 * Injection entry point that the component implements; its base only checks the component's type.
 */
public interface FavoriteGroupBottomSheetDialogFragment_GeneratedInjector {
}
