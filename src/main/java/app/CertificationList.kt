package app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavia.trading.manager.certification.CertificationData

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
