package o

/**
 * A request, handed from the favourites screen's arguments to the main view model, to sync the
 * favourites at launch and open one group ([Launch]), or none ([None]).
 */
sealed interface FavoriteSyncRequest {
    data object None : FavoriteSyncRequest

    data class Launch(val groupId: Long) : FavoriteSyncRequest
}
