/*
 * Works as a short-lived relay screen: it reads a reorder flag from its launch intent, fetches the
 * ChatGPT entry URL from remote config in the lifecycle scope, opens the web view in ChatGPT mode
 * when a URL exists, then closes itself either way.
 */
package com.torlavia.stockplus.ui.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.ui.web.ChatGptWebViewActivity
import o.BaseActivity
import repository.RemoteConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChatGptChannelActivity : BaseActivity() {

    /**
     * Read inside the coroutine started in onCreate; lateinit access throws if injection has not
     * happened by then.
     */
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when the extra is absent.
        val isReorderToFront =
            intent.getBooleanExtra(EXTRA_CHAT_GPT_CHANNEL_IS_REORDER_TO_FRONT, false)
        lifecycleScope.launch {
            val chatGptUrl = remoteConfigRepository.loadEntryChatGpt().url
            // A null or empty URL skips the launch; the !! below relies on this check.
            if (chatGptUrl.isNullOrEmpty().not()) {
                val intentToChatGPT =
                    ChatGptWebViewActivity.buildIntent(this@ChatGptChannelActivity, chatGptUrl!!, enableChatGptMode = true)
                // With the flag, an existing web view activity in the task is brought forward
                // instead of stacking a new one.
                if (isReorderToFront) {
                    intentToChatGPT.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                }
                startActivity(intentToChatGPT)
            }
            // Runs in both branches, so this screen finishes after the launch attempt.
            finish()
        }
    }

    companion object {
        private const val EXTRA_CHAT_GPT_CHANNEL_IS_REORDER_TO_FRONT =
            "chat_gpt_channel_is_reorder_to_front"

        fun createIntent(context: Context): Intent =
            Intent(context, ChatGptChannelActivity::class.java).apply {
                // Same result as createIntentReorderToFront(context, false).
                putExtra(EXTRA_CHAT_GPT_CHANNEL_IS_REORDER_TO_FRONT, false)
            }

        fun createIntentReorderToFront(context: Context, isReorderToFront: Boolean): Intent =
            Intent(context, ChatGptChannelActivity::class.java).apply {
                putExtra(EXTRA_CHAT_GPT_CHANNEL_IS_REORDER_TO_FRONT, isReorderToFront)
            }
    }
}
