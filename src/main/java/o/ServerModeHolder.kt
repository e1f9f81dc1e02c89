/*
 * Holds the app-wide server mode and quotation server mode as fixed production values, read
 * through two getters.
 */
package o

import com.torlavia.stockplus.core.model.QuotationServerMode
import com.torlavia.stockplus.core.model.ServerMode

/**
 * 서버 모드를 구성하기 위한 변수를 정의한 클래스
 *
 * ref: [ServerMode]
 */
object ServerModeHolder {

    /**
     * Immutable, so switching modes means editing this initializer.
     */
    private val serverMode = ServerMode.PRODUCTION_MODE

    private val quotationServerMode = QuotationServerMode.PRODUCTION_MODE

    fun getServerMode(): ServerMode {
        return serverMode
    }

    fun getQuotationServerMode(): QuotationServerMode {
        return quotationServerMode
    }
}
