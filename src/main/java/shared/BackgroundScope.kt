package shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * App-wide scope for work that outlives a screen. A failing child does not cancel the others.
 */
class BackgroundScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default)
