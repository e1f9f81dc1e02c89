/*
 * Wraps a click callback as a composable that renders BannerItemRow with it.
 */
package o

import androidx.compose.runtime.Composable

// 컨텐츠 인보커
private class BannerItemRowContent(private val onClick: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BannerItemRow(onClick = onClick)
    }
}
