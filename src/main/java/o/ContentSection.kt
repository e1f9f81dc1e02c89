/*
 * Wraps caller content in a SectionLayout, forwarding the header's click and long-click to the
 * given callbacks.
 */
package o

import androidx.compose.runtime.Composable

@Composable
private fun SectionBody(
    title: String,
    subtitle: String,
    tag: String,
    onTitleClick: () -> Unit,
    onTitleLongClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // These three arguments bind by position, so their order must match SectionLayout's
    // parameters.
    SectionLayout(
        title,
        tag,
        subtitle,
        onClick = onTitleClick,
        onLongClick = onTitleLongClick,
    ) {
        content()
    }
}
