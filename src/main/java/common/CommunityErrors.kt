package common

import com.torlavia.stockplus.R
import o.ErrorMessages

/** Shows a failed community request's message: the server's, or the generic network one when it sent none. */
fun ErrorMessages.showError(error: CommunityRepository.Response.Error) {
    if (error.message.isNotEmpty()) ToastUtil.show(error.message) else ToastUtil.show(R.string.error_network_social)
}
