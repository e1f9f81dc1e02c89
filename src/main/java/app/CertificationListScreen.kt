package app

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.torlavia.trading.manager.certification.CertificationData

/**
 * The certificates under [header] (none while [items] is null), each row tapping [onOrder], with
 * [description] under the header and [footer] after the rows.
 */
@Composable
fun CertificationList(
    header: String,
    items: List<CertificationData>?,
    onOrder: (CertificationData) -> Unit,
    description: String? = null,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
) {
    BottomSheetScaffoldSubcomposeLayout(
        title = header,
        items = items.orEmpty(),
        enabled = true,
        modifier = description,
        footer = footer,
        onItemClick = onOrder,
    )
}

/** The same list with [emptyText] under the header while it holds no certificates, and [content] after the rows. */
@Composable
fun CertificationList(
    header: String,
    items: List<CertificationData>?,
    onOrder: (CertificationData) -> Unit,
    emptyText: String?,
    content: @Composable ColumnScope.() -> Unit,
) {
    CertificationList(header, items, onOrder, description = emptyText.takeIf { items.isNullOrEmpty() }, footer = content)
}
