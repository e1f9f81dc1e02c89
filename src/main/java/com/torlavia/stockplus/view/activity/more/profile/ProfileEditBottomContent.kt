package com.torlavia.stockplus.view.activity.more.profile

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import o.AppSwitch
import o.TypoText as Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * The bottom of the profile edit screen: for a user who has an investment level, the switch that
 * shows it to others on the profile (saved with the rest of the profile).
 */
@Composable
fun ProfileEditBottomContent(model: ProfileEditViewModel = viewModel()) {
    val state by model.state.collectAsStateWithLifecycle()
    val profile = state.profile ?: return
    if (!profile.investmentLevelExist) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "투자레벨 공개",
            style = AppTypo.Body1,
            color = colorResource(R.color.g90),
            modifier = Modifier.weight(1f),
        )
        AppSwitch(
            checked = profile.displayInvestmentLevel,
            onCheckedChange = model::onDisplayInvestmentLevelChanged,
        )
    }
}
