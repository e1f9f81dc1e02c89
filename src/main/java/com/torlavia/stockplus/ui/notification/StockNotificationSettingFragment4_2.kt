/*
 * Draws the notification settings screen from the view model's realtime quote, collected so
 * updates stop while the lifecycle is below started. A single lazy list state is shared by the
 * scroll-to-target call, the three launched effects and the list content. The list is drawn full
 * size on the content background colour.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torlavia.stockplus.R

/**
 * Screen content of [StockNotificationSettingFragment].
 */
@Composable
internal fun StockNotificationSettingFragment.StockNotificationSettingScreen() {
    val realtimeQuote by viewModel.realtimeQuote.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    var stopped by remember { mutableStateOf(false) }
    ScrollToTarget(listState, realtimeQuote.scrollTargetId)
    // Keyed on listState, so this effect restarts only if a different list state is remembered.
    LaunchedEffect(listState) { saveDraftOnScroll(listState) }
    LaunchedEffect(Unit) { saveAndRestoreDraft(coroutineScope, listState) }
    // Keyed on Unit, so the lambda keeps the stopped value from launch (false); the callback sets
    // it true, which recomposes Content.
    LaunchedEffect(Unit) { saveDraftOnStop(listState, coroutineScope, stopped) { stopped = true } }
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(id = R.color.bg_content)
    ) {
        Content(realtimeQuote, stopped, listState)
    }
}
