/*
 * Lays out a titled list of certificates in Compose: an outer column with 13dp side padding holds
 * an optional title, an optional subtitle line, one clickable row per certificate and an optional
 * footer. Each row shows the name, a joined issuer and description line, and an expiry line when
 * there is one. Clicks pass the tapped CertificationData back through onItemClick, but only while
 * enabled is true. It defaults to false, so rows ignore taps unless the caller opts in.
 */
package app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.trading.manager.certification.CertificationData
import o.TypoText

@Composable
fun BottomSheetScaffoldSubcomposeLayout(
    title: String,
    items: List<CertificationData>,
    enabled: Boolean = false,
    modifier: String? = null,
    footer: @Composable (ColumnScope.() -> Unit)? = null,
    onItemClick: (CertificationData) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 13.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CertificationDataItem(
            title,
            items,
            onItemClick,
            enabled,
            modifier = modifier,
            footer = footer
        )
    }
}

/**
 * The certificates under [title], one row each, then [footer]. A row is clickable while
 * [enabled]; [modifier] is an optional line of text shown under the title.
 */
@Composable
private fun CertificationDataItem(
    title: String,
    items: List<CertificationData>,
    onItemClick: (CertificationData) -> Unit,
    enabled: Boolean,
    modifier: String? = null,
    footer: @Composable (ColumnScope.() -> Unit)? = null,
) {
    // The 8dp spacing applies between every child, so the title, subtitle, rows and footer are
    // evenly separated; with an empty list only the headers and footer appear.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (title.isNotEmpty()) TypoText(text = title, style = AppTypo.Title5)
        if (!modifier.isNullOrEmpty()) TypoText(text = modifier, style = AppTypo.Body2)
        items.forEach { CertificationItem(it, enabled, title, onItemClick) }
        // The footer runs inside this column's scope, so it gets the same 8dp spacing as the rows.
        footer?.invoke(this)
    }
}

/** One certificate: its holder, issuer and use, and the day it expires. */
@Composable
private fun CertificationItem(
    data: CertificationData,
    enabled: Boolean,
    title: String,
    onClick: (CertificationData) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) { onClick(data) }
            .padding(vertical = 12.dp),
    ) {
        TypoText(text = data.name.orEmpty(), style = AppTypo.Body1)
        // Nulls and empty strings are dropped before joining, so no stray separator appears:
        // issuer "A" with description null gives "A", both set give "A · B", and neither gives an
        // empty line.
        TypoText(
            text = listOfNotNull(data.issuer, data.description).filter { it.isNotEmpty() }.joinToString(" · "),
            style = AppTypo.Body3,
        )
        val expiry = data.expiryDate()
        // When the expiry text is empty the row has only two lines.
        if (expiry.isNotEmpty()) TypoText(text = expiry, style = AppTypo.Body3)
    }
}
