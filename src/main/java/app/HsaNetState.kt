package app

import com.selvetra.ks.KSHsaNet

/** What a screen's HSA server session has given so far: the session, its connection number and certificate result, and the last error. */
class HsaNetState {
    var hsaNet: KSHsaNet? = null
    var cnum: String? = null
    var certificateResult: Int = -1
    var errorMessage: String? = null
}
