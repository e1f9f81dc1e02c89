package common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The module configuration; config holds the current one.
 */
object ModuleConfigProvider {
    data class ModuleConfig(val enabled: Boolean = false) {
        fun isModuleEnabled(): Boolean = enabled
    }

    private val _config = MutableStateFlow(ModuleConfig())

    @JvmStatic
    val config: StateFlow<ModuleConfig> = _config.asStateFlow()

    @JvmStatic
    fun update(config: ModuleConfig) {
        _config.value = config
    }
}
