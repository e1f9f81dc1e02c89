package app

import androidx.compose.ui.text.TextLayoutResult

/** No-op onTextLayout callback. */
internal val noOpTextLayoutResultListener: (TextLayoutResult) -> Unit = {}
