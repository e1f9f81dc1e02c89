/*
 * Callback for a favorite-group navigation screen, with overloads for dismissing, requesting
 * topics and selecting, with or without a payload.
 */
package app;

import o.GetTopicsRequest;

import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationTopItem;

public interface FavoriteGroupNavigationCallback {
    void onDismiss();

    void onDismiss(FavoriteGroupAction action);

    void onRequest(GetTopicsRequest getTopicsRequest);

    void onSelect();

    void onSelect(FavoriteGroupNavigationTopItem favoriteGroupNavigationTopItem);
}
