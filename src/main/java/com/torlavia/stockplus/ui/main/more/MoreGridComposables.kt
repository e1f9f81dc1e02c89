package com.torlavia.stockplus.ui.main.more

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText

/** One cell of the More tab's menu grid: the menu's icon over its title; the whole cell is tappable. */
@Composable
fun MoreGridItem(menu: MoreMenu, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Icon(
            painter = painterResource(menu.icon),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = colorResource(R.color.g90),
        )
        TypoText(
            text = menu.title,
            typo = AppTypo.CaptionShort,
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(R.color.g60),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * One banner of the More tab's banner row: the banner image over its title. A placeholder draws
 * an empty image box and takes no taps.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun StockPlusBannerListItem(
    item: BannerGroupDto.Item,
    isPlaceholder: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .clickable(enabled = !isPlaceholder, onClick = onClick)
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        val imageModifier = Modifier
            .size(36.dp)
            .clip(RoundedCornerShape(7.2.dp))
        if (isPlaceholder) {
            Box(modifier = imageModifier.background(colorResource(R.color.g20)))
        } else {
            GlideImage(
                model = item.imageUrl,
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Crop,
            )
            TypoText(
                text = item.title,
                typo = AppTypo.CaptionShort,
                modifier = Modifier.padding(top = 8.dp),
                color = colorResource(R.color.g60),
                textAlign = TextAlign.Center,
            )
        }
    }
}
