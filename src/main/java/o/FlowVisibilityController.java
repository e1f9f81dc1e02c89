package o;

/** Shows or hides a flow's part when its toggle is clicked (see ToggleClickListener). */
public interface FlowVisibilityController {

    void onToggleClick();

    static void handleToggleClick(FlowVisibilityController controller) {
        controller.onToggleClick();
    }
}
