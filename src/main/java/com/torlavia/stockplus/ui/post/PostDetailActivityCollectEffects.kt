/*
 * Collects the view model's one-shot effects and acts on each one: a toast from a string resource,
 * closing the screen, or sharing plain text through a system chooser. Because of the debounce, an
 * effect that is followed by another within debounceMillis is dropped, so only the last effect of
 * a quick burst runs. Collection lasts until the calling coroutine is cancelled.
 */
package com.torlavia.stockplus.ui.post

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import common.ToastUtil

/**
 * Collects one-shot effects: messages, closing the screen and sharing text.
 */
@FlowPreview
internal suspend fun PostDetailActivity.collectEffects(flow: SharedFlow<PostDetailViewModel.Effect>, debounceMillis: Long) {
            flow.debounce(debounceMillis).collect { effect ->
                when(effect) {
                    is PostDetailViewModel.Effect.Toast -> {
                        ToastUtil.show(getString(effect.messageRes))
                    }
                    PostDetailViewModel.Effect.Close -> {
                        finish()
                    }
                    is PostDetailViewModel.Effect.Share -> {
                        val sendIntent: Intent = Intent("android.intent.action.SEND").apply {
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            putExtra("android.intent.extra.TEXT", effect.text)
                            type = "text/plain"
                        }
                        val shareIntent = Intent.createChooser(sendIntent, "공유")
                        try {
                            // When no app can handle the chooser, startActivity throws
                            // ActivityNotFoundException, which is caught here and shown as a short
                            // toast instead of crashing.
                            startActivity(shareIntent)
                        }catch (e: ActivityNotFoundException) {
                            Toast.makeText(this, "공유 가능한 앱이 존재하지 않습니다.", Toast.LENGTH_SHORT).show()}
                            }
                    else -> {}
                        }
                    }
            }
