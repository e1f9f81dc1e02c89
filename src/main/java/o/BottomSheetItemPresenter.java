package o;

/** Handles a bottom sheet row's taps (ItemBottomSheetBinding): its action text and its separator text. */
public interface BottomSheetItemPresenter {
    void onActionClick(BottomSheetItem item);

    void onSeparatorClick(BottomSheetItem item);
}
