/*
 * A singleton holds one visibility flag that starts as true, exposed both as a writable
 * MutableStateFlow and as a read-only StateFlow over the same value.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject as InjectConstructor
import javax.inject.Singleton as SingletonScope

@SingletonScope
class VisibilityStateHolder @InjectConstructor constructor() {
    val visibility: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val visibilityFlow: StateFlow<Boolean> = visibility.asStateFlow()
}
