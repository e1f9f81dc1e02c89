package app

import androidx.compose.ui.text.TextLayoutResult

/** No-op onTextLayout callback. */
internal val noOpTextLayoutResultObserver: (TextLayoutResult) -> Unit = {}
