package o;

/**
 * The holding group rows (header, dashboard, crix block) of the favourite group list. Their
 * bindings take a {@link Handler} for their clicks; the list that shows them is
 * {@link app.FavoriteAssetGroupAdapter}, whose listener handles those clicks.
 */
public final class HoldingGroupAdapter {
    private HoldingGroupAdapter() {
    }

    /** Handles the holding group rows' clicks: the favourite group list's listener. */
    public interface Handler extends app.FavoriteAssetGroupAdapter.Listener {
    }
}
