package o;

import com.torlavia.stockplus.ui.search.TotalSearchFragment;

/**
 * Injection entry point for TotalSearchFragment members: the component fills the fields.
 */
public interface BottomSheetStateanchoredDraggableState2 {
    void inject(TotalSearchFragment totalSearchFragment);
}
