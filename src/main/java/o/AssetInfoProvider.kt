package o

import javax.inject.Inject

/**
 * The asset details that the favourite group screen's view model is handed; the view model keeps
 * it and calls nothing on it, so it carries no members.
 */
class AssetInfoProvider @Inject constructor()
