package app

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The favourites screens' feature gate, shared by the screens of one activity: the level of access
 * the user's plan grants. It starts at, and keeps, the basic level: the plan's entitlement comes
 * from a service the tree does not hold, and nothing here raises the level.
 */
class FavoriteFeatureGate : ViewModel() {

    enum class AccessLevel { BASIC, PREMIUM }

    private val level = MutableStateFlow(AccessLevel.BASIC)

    val accessLevel: StateFlow<AccessLevel> = level.asStateFlow()
}
