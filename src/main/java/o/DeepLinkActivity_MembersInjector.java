/*
 * Static field injectors for DeepLinkActivity: each method writes one dependency straight into the
 * matching field of the given activity and does nothing else, with no checks, so a null argument
 * simply leaves that field null. The methods do not depend on one another and can be called in any
 * order.
 */
package o;

import com.torlavia.stockplus.core.common.media.MediaManager;
import com.torlavia.stockplus.data.repository.FavoriteAssetRepository;
import com.torlavia.stockplus.ui.deeplink.DeepLinkActivity;
import common.ServiceMaintenanceRepository;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
    public static void injectShowToast(DeepLinkActivity deepLinkActivity, ToastHelper showToast) {
        deepLinkActivity.showToast = showToast;
    }

    public static void injectFavoriteAssetRepository(DeepLinkActivity deepLinkActivity, FavoriteAssetRepository favoriteAssetRepository) {
        deepLinkActivity.favoriteAssetRepository = favoriteAssetRepository;
    }

    public static void injectMediaManager(DeepLinkActivity deepLinkActivity, MediaManager mediaManager) {
        deepLinkActivity.mediaManager = mediaManager;
    }

    public static void injectSplitScreenLaunchUseCase(DeepLinkActivity deepLinkActivity, SplitScreenLaunchUseCase splitScreenLaunchUseCase) {
        deepLinkActivity.splitScreenLaunchUseCase = splitScreenLaunchUseCase;
    }

    public static void injectServiceMaintenanceRepository(DeepLinkActivity deepLinkActivity, ServiceMaintenanceRepository serviceMaintenanceRepository) {
        deepLinkActivity.serviceMaintenanceRepository = serviceMaintenanceRepository;
    }

    /**
     * Like the other injectors, this overwrites any value already in the field, so repeated calls
     * keep only the last instance passed.
     */
    public static void injectForeground(DeepLinkActivity deepLinkActivity, ForegroundView foreground) {
        deepLinkActivity.foreground = foreground;
    }
}
