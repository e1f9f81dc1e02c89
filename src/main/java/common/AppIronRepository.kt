package common

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The result code of the app-integrity check, handed on with trade and sync requests. Empty until
 * a check has reported.
 */
@Singleton
class AppIronRepository @Inject constructor() {
    private val code = MutableStateFlow("")

    val resultCode: StateFlow<String> = code.asStateFlow()

    /** [resultCode] under the name the holding sync screen reads. */
    val appIronResultCode: StateFlow<String> get() = resultCode

    fun update(resultCode: String) {
        code.value = resultCode
    }
}
