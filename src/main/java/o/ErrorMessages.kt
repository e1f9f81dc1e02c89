/*
 * Turns failures into short messages on the given display. Whenever no usable text exists, it
 * falls back to the generic social network error string. An HTTP error has its error body parsed
 * as a social error entity to get a server message. I/O and other exceptions always get the
 * generic string. The other three functions map display models and save results, and always show
 * them as a popup.
 */
package o

import android.widget.Toast
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.social.PostReplyError
import com.torlavia.stockplus.network.entities.social.SocialErrorEntity
import com.google.gson.reflect.TypeToken
import java.io.IOException
import retrofit2.HttpException
import o.GsonProvider as GsonHolder
import app.Notifier as MessageDisplay

object ErrorMessages {
    fun handleError(
        messageDisplay: MessageDisplay,
        e: Exception,
        isPopup: Boolean
    ) {
        when (e) {
            is HttpException -> {
                // A missing response or error body gives null here, and that leads to the generic
                // message.
                val responseString = e.response()?.errorBody()?.string()
                // Parsing is wrapped so that a malformed or non-JSON body gives null instead of
                // throwing.
                val result = runCatching {
                    // The anonymous TypeToken keeps the generic arguments, so Gson builds the
                    // nested PostReplyError type.
                    val type = object : TypeToken<SocialErrorEntity<PostReplyError>>() {}.type
                    GsonHolder.gson().fromJson<SocialErrorEntity<PostReplyError>>(responseString, type)
                }.getOrNull()
                val errorMessage = result?.errorMessage
                if (!errorMessage.isNullOrEmpty()) {
                    messageDisplay.showText(errorMessage, Toast.LENGTH_SHORT, isPopup)
                } else {
                    messageDisplay.showResource(R.string.error_network_social, Toast.LENGTH_SHORT, isPopup)
                }
            }

            is IOException -> messageDisplay.showResource(R.string.error_network_social, Toast.LENGTH_SHORT, isPopup)
            else -> messageDisplay.showResource(R.string.error_network_social, Toast.LENGTH_SHORT, isPopup)
        }
    }

    fun showMessage(messageDisplay: MessageDisplay, message: ErrorDisplay.Message) {
        when (message) {
            is ErrorDisplay.Message.Text -> if (message.text.isNotEmpty()) {
                messageDisplay.showText(message.text, Toast.LENGTH_SHORT, true)
            }

            is ErrorDisplay.Message.Plain -> if (message.text.isNotEmpty()) {
                messageDisplay.showText(message.text, Toast.LENGTH_SHORT, true)
            } else {
                messageDisplay.showResource(R.string.error_network_social, Toast.LENGTH_SHORT, true)
            }
        }
    }

    fun showDetail(messageDisplay: MessageDisplay, detail: ErrorDisplay.Detail) {
        when (detail) {
            is ErrorDisplay.Detail.Empty -> Unit
            is ErrorDisplay.Detail.Text -> when {
                detail.text.isNotEmpty() -> messageDisplay.showText(detail.text, Toast.LENGTH_SHORT, true)
                else -> messageDisplay.showResource(R.string.error_network_social, Toast.LENGTH_SHORT, true)
            }
        }
    }

    /** A failed save shows its message (the generic one when empty); a success shows nothing. */
    fun showResult(messageDisplay: MessageDisplay, result: NotificationRepository.SaveResult) {
        if (result is NotificationRepository.SaveResult.Failure) {
            if (result.message.isNotEmpty()) {
                messageDisplay.showText(result.message, Toast.LENGTH_SHORT, true)
            } else {
                messageDisplay.showResource(R.string.error_network_social, Toast.LENGTH_SHORT, true)
            }
        }
    }
}
