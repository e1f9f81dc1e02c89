package o;

import android.view.View;

import zendesk.belvedere.MediaIntent;
import zendesk.belvedere.MediaResult;

/**
 * Contract between the media picker's data side and its view.
 */
interface MediaActions {
  /**
   * Data side: selection limits, current picks, and the intents for camera, video and gallery.
   */
  interface MediaQuery {
    boolean isMultiSelect();

    long maxFileSize();

    boolean allowsMultipleSelection();

    java.util.List<MediaResult> getSelectedItems();

    java.util.List<MediaResult> getAllItems();

    boolean isSelectionFull();

    boolean canSelectMore();

    /**
     * Returns the updated selection so the view can refresh from one list.
     */
    java.util.List<MediaResult> addResult(MediaResult result);

    java.util.List<MediaResult> removeResult(MediaResult result);

    MediaIntent cameraIntent();

    MediaIntent videoIntent();

    MediaIntent galleryIntent();
  }

  /**
   * View side: renders items and launches intents, reporting back through the given callback.
   */
  interface MediaView {
    /**
     * Bottom-sheet and grid items are passed separately; the ready flags tell the view which
     * capture options to offer.
     */
    void showResults(java.util.List<MediaResult> bottomSheetItems, java.util.List<MediaResult> gridItems,
        boolean cameraReady, boolean videoReady, MediaItemAdapter.Listener listener);

    void showMessage(int imageResId);

    boolean isShowing();

    void launch(MediaIntent intent1,
        IntentLaunchCallback intentLauncherCallback);

    void setPrimaryClickListener(View.OnClickListener listener);

    void setSecondaryClickListener(View.OnClickListener listener);

    void setTitleRes(int titleId);

    void setSubtitleRes(int messageRes);

    void setLoading(boolean loading);
  }
}
