package com.torlavia.stockplus.ui.asset.chooser

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.Text
import o.TopBar

/** The chooser's top bar: its title and the back button. */
@Composable
internal fun AssetChooserTopBar(title: String, onBackClick: () -> Unit) {
    TopBar(title = title, onBackClick = onBackClick)
}

/** The chooser's bottom bar: the file import button and the microphone (speech search) button. */
@Composable
internal fun AssetChooserBottomBar(onImportClick: () -> Unit, onRecordClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(colorResource(R.color.bg_ground))
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "불러오기",
            typo = AppTypo.Body2,
            color = colorResource(R.color.g90),
            modifier = Modifier.weight(1f).clickable(onClick = onImportClick).padding(vertical = 14.dp),
        )
        IconButton(onClick = onRecordClick) {
            Icon(painter = painterResource(R.drawable.ic24_l_mic), contentDescription = null)
        }
    }
}

/** Ties the tabs to the pager's pages, each tab titled by [title] of its position; attach() starts it. */
internal fun TabLayout.setupWithViewPager(viewPager: ViewPager2, title: (Int) -> String): TabLayoutMediator =
    TabLayoutMediator(this, viewPager) { tab, position -> tab.text = title(position) }
