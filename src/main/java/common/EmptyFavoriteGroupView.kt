package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

/** An empty favourite group: says the group holds no asset and offers to add one. */
@Composable
fun EmptyFavoriteGroupView(onAddAssetClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = stringResource(R.string.empty_favorite_stock_in_group))
        Text(
            text = stringResource(R.string.favorite_group_empty_add_asset),
            color = colorResource(R.color.brand),
            modifier = Modifier.clickable(onClick = onAddAssetClick).padding(8.dp),
        )
    }
}
