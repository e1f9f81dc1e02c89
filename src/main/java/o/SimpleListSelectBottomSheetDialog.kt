/*
 * Renders two kinds of full-width rows for a selectable list: a plain clickable text row, and a
 * radio-style row with a label, an optional hint and a selected or unselected icon. Both take the
 * label color as a color resource id and report taps only through the onClick lambda, so the
 * caller owns selection state and must pass new isSelected values back in to change the icon.
 */
package o

import androidx.annotation.ColorRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R as CommonR

/**
 * Padding sits on the inner text, so the whole padded area, margins included, is inside the
 * clickable box.
 */
@Composable
fun SimpleItem(text: String, @ColorRes colorRes: Int, onClick: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            typo = AppTypo.Body1,
            modifier = Modifier.padding(horizontal = 13.dp, vertical = 10.dp),
            color = colorResource(id = colorRes)
        )
    }
}

@Composable
fun RadioItem(text: String, @ColorRes colorRes: Int, isDefault: Boolean, isSelected: Boolean, onClick: () -> Unit = {}) {
    // Here padding is applied before clickable, so the tappable area is the row minus its
    // 13dp/10dp padding, unlike SimpleItem.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp, vertical = 10.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = text,
            typo = AppTypo.Body1,
            color = colorResource(id = colorRes)
        )
        // When isDefault is false this still emits an empty Text, and its weight(1f) fills the
        // leftover width, so the icon is pushed to the row's end either way.
        Text(text = if(isDefault) " (${stringResource(CommonR.string.selected_hint)})" else "", typo = AppTypo.Body1, modifier = Modifier.weight(1f), color = colorResource(id = CommonR.color.radio_label))
        // The drawable and its tint both switch on isSelected; contentDescription is null, so the
        // icon is not announced on its own.
        Icon(
            painter = painterResource(id = if (isSelected) CommonR.drawable.ic_radio_selected else CommonR.drawable.ic_radio_unselected),
            contentDescription = null,
            tint = colorResource(id = if (isSelected) CommonR.color.radio_icon_selected else CommonR.color.radio_icon_unselected)
        )
    }
}
