package o;

/** A bottom sheet row (ItemBottomSheetBinding): its title, icon address and whether it shows its action. */
public final class BottomSheetItem {
    public final String title;
    public final String imageUrl;
    public final boolean actionVisible;

    public BottomSheetItem(String title, String imageUrl, boolean actionVisible) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.actionVisible = actionVisible;
    }
}
