/*
 * Turns an HTTP error into an ErrorState by parsing the error body as a SocialErrorEntity. Code
 * A00010 gives a field error, A00021 a notice, and any other code or an unparseable body gives an
 * alert.
 */
package com.torlavia.stockplus.ui.post

import com.torlavia.stockplus.network.entities.social.SocialErrorEntity
import com.torlavia.stockplus.network.entities.social.PostReplyError
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException
import o.GsonProvider

suspend fun PostDetailViewModel.parsePostError(e: HttpException): PostDetailViewModel.ErrorState {
    val errorJson = e.response()?.errorBody()?.string()
    val errorEntity = try {
        GsonProvider.gson().fromJson<SocialErrorEntity<PostReplyError>>(
            errorJson,
            object : TypeToken<SocialErrorEntity<PostReplyError>>() {}.type,
        )
    } catch (ignored: Throwable) {
        // A missing or malformed body yields null here, which leads to the alert branch with null
        // title and message.
        null
    }

    return when (errorEntity?.errorCode) {
        "A00010" -> {
            val replyError = errorEntity.data
            // Only the first rejected field is reported; it is null when the list is empty or
            // absent.
            val field =
                replyError?.rejectedFields?.firstOrNull()

            PostDetailViewModel.ErrorState.FieldError(
                field = field,
                message = errorEntity.message,
            )
        }
        "A00021" -> {
            PostDetailViewModel.ErrorState.Notice(
                message = errorEntity.message,
            )
        }
        else -> {
            PostDetailViewModel.ErrorState.Alert(
                title = errorEntity?.title,
                message = errorEntity?.message,
                needAlert = errorEntity?.needAlert == true,
            )
        }
    }
}
