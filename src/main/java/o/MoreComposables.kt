/*
 * Builds the Compose UI for a "more" screen: a lazily scrolled list whose first row is always a
 * user summary card, followed, once the UI state reports it is loaded, by optional US realtime and
 * friend invite rows, a four-column menu grid, caller-supplied banner group content and a banner
 * grid. MoreScreen reads every value from MoreViewModel.UiState and hands the pieces and click
 * lambdas down to the row composables below. These hold no state of their own beyond a remembered
 * single-line nickname. Taps travel back up through the lambdas, some with no argument and others
 * with the tapped menu or banner item. All text goes through the AppText alias of TypoText with
 * AppTypo styles, and colors come from resources.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.designsystem.component.DrawBorder
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.main.more.MoreMenu
import com.torlavia.stockplus.ui.main.more.MoreViewModel
import com.torlavia.stockplus.ui.userlevel.UserLevel
import o.TypoText as AppText

/**
 * Stateless screen: it only renders uiState and forwards taps, so the caller owns navigation and
 * the list's scroll position through listState, whose default is remembered here.
 */
@Composable
fun MoreScreen(
    uiState: MoreViewModel.UiState,
    listState: LazyListState = rememberLazyListState(),
    columnCount: Int,
    onProfileClick: () -> Unit = {},
    onLevelClick: () -> Unit = {},
    onPointClick: () -> Unit = {},
    onUsingClick: () -> Unit = {},
    onStockNoteClick: () -> Unit = {},
    onScrapClick: () -> Unit = {},
    onMenuClick: (MoreMenu) -> Unit = {},
    onUsaRealtimeClick: () -> Unit,
    onInviteClick: () -> Unit,
    bannerGroupContent: @Composable (List<BannerGroupItem>) -> Unit = {},
    onBannerClick: (BannerGroupDto.Item) -> Unit = {}
) {
    // One LazyColumn holds every section, so the user card, menus and banners scroll together
    // under a single state.
    LazyColumn(
        modifier = Modifier
            .background(colorResource(R.color.bg_content))
            .fillMaxWidth(),
        state = listState,
    ) {

        item {
            // Arguments are positional and must match UserInfo's parameter order: image, nickname,
            // level, point, using count, then the six callbacks.
            UserInfo(
                uiState.profileImageUrl,
                uiState.nickname,
                uiState.userLevel,
                uiState.point,
                uiState.usingCount,
                onProfileClick,
                onLevelClick,
                onPointClick,
                onUsingClick,
                onStockNoteClick,
                onScrapClick
            )
        }

        // Everything below the user info is shown only once the state is loaded
        if (!uiState.isLoaded) return@LazyColumn

        // The US realtime row exists only when the state carries a type; a null type adds no item
        // at all rather than an empty row.
        uiState.usaRealtimeType?.let { type ->
            item {
                UsaRealtimeInfoButton(type) {
                    onUsaRealtimeClick()
                }
            }
        }

        // The invite row is added only when the state flag allows it; otherwise no item is emitted
        // for it.
        if (uiState.isFriendInviteVisible) {
            item {
                FriendInviteButton {
                    onInviteClick()
                }
            }
        }

        // This 8dp gap sits between the optional rows above and the menu grid, so it appears even
        // when neither optional row is shown.
        item {
            Spacer(modifier = Modifier.height(8.dp))
        }

        // The menu grid always uses 4 columns, unlike the banner grid below, which uses the
        // caller's columnCount.
        gridItems(uiState.menus, 4) { menu ->
            MoreMenuItem(menu, onMenuClick)
        }

        // The slot is invoked only for a non-empty list, so the caller's bannerGroupContent never
        // has to handle an empty input; its default draws nothing.
        if (uiState.bannerGroups.isNotEmpty()) {
            item {
                bannerGroupContent(uiState.bannerGroups)
            }
        }

        // Both 8dp spacers are inside this check, so an empty banner list leaves no stray gaps at
        // the bottom of the list.
        if (uiState.banners.isNotEmpty()) {
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Banners use the caller-supplied column count with 8dp between columns and 12dp
            // between rows; with columnCount 4 and 6 banners the second row would be partly
            // filled.
            gridItems(
                uiState.banners,
                columnCount,
                horizontalSpacing = 8.dp,
                verticalSpacing = 12.dp
            ) { banner ->
                MoreServiceItem(banner, onBannerClick)
            }

            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Full-width row for the friend invite entry; the whole row is the tap target.
 */
@Composable
fun FriendInviteButton(onClick: () -> Unit) {
    // Modifier order matters: the outer 13dp padding insets the border and the click area from the
    // screen edges, and the inner 12dp padding is applied after clickable, so it still lies inside
    // the tappable region.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp)
            .height(52.dp)
            .drawBorder(colorResource(R.color.line_light), 1.dp, DrawBorder.Direction.Bottom)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(R.drawable.img_friend),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        Spacer(modifier = Modifier.width(4.dp))

        // weight(1f) lets the label take all space left after the icon and arrow, pushing the
        // arrow to the far end.
        AppText(
            text = "친구 초대하고 마일리지 받기",
            typo = AppTypo.Body3,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.g90)
        )

        Icon(
            painter = painterResource(R.drawable.ic12_s_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = colorResource(R.color.g60)
        )
    }
}

/**
 * Menu grid cell that shows only the entry's title and passes the same entry back when tapped.
 */
@Composable
fun MoreMenuItem(
    item: MoreMenuEntry,
    onClick: (MoreMenuEntry) -> Unit = {}
) {
    // clickable comes first, so the full 76dp cell, not just the text, responds to taps.
    ConstraintLayout(
        modifier = Modifier
            .clickable(onClick = {
                onClick(item)
            })
            .background(colorResource(R.color.bg_content))
            .height(76.dp)
            .fillMaxWidth()
    ) {
        // A single reference is enough because the title is the layout's only child.
        val title = createRef()

        AppText(
            item.title,
            typo = AppTypo.Body1,
            modifier = Modifier.constrainAs(title) {
                // The title starts 13dp from the cell's leading edge, matching the 13dp side inset
                // used by the other rows, and is centered vertically.
                start.linkTo(parent.start, 13.dp)
                centerVerticallyTo(parent)
            },
            color = colorResource(R.color.g90)
        )
    }
}

/**
 * Banner grid cell: a small image above a caption, centered horizontally, with the tapped banner
 * item passed to onClick.
 */
@Composable
fun MoreServiceItem(
    item: BannerGroupDto.Item,
    onClick: (BannerGroupDto.Item) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = {
                onClick(item)
            })
            .background(colorResource(R.color.bg_content)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The 36dp image is clipped to 7.2dp corners, a radius of one fifth of its side.
        CoilImage(
            item.imageUrl,
            null,
            Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(7.2.dp))
        )
        // The caption sits 8dp below the image in the muted g60 color.
        AppText(
            item.title, typo = AppTypo.CaptionShort,
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(R.color.g60)
        )
    }
}

/**
 * Button row for the US realtime feature whose label and trailing badge depend on type.
 */
@Composable
fun UsaRealtimeInfoButton(
    type: MoreViewModel.UsaRealtimeType,
    onClick: () -> Unit = {}
) {
    // background draws the rounded fill, and clip then bounds the click ripple to the same 8dp
    // corners; the 12dp padding comes after clickable, so the padded edge is still tappable.
    Row(
        modifier = Modifier
            .padding(start = 13.dp, top = 8.dp, end = 13.dp)
            .fillMaxWidth()
            .height(44.dp)
            .background(colorResource(R.color.bg_link_keyword), RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // ContentScale.Inside keeps the flag within the 24dp box without scaling it past its own
        // size.
        Image(
            painter = painterResource(R.drawable.img_flag_us_round),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Inside
        )

        // The inner row takes the remaining width with weight(1f), so the arrow icon always ends
        // up at the trailing edge.
        Row(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // REGISTERED and AVAILABLE share one label and differ only by the badge below; this
            // when is an expression with no else, so it must name every enum value and a new value
            // must be added here to compile.
            val label = when (type) {
                MoreViewModel.UsaRealtimeType.NEED_REGISTER -> "실시간 시세 이용권 신청하기"
                MoreViewModel.UsaRealtimeType.REGISTERED -> "실시간 시세 이용권"
                MoreViewModel.UsaRealtimeType.AVAILABLE -> "실시간 시세 이용권"
            }

            AppText(
                text = label,
                typo = AppTypo.Body3,
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.g90)
            )

            // NEED_REGISTER shows no badge; REGISTERED gets a grey badge and AVAILABLE a
            // brand-colored one, each a 12dp-rounded pill around caption text.
            when (type) {
                MoreViewModel.UsaRealtimeType.NEED_REGISTER -> Unit

                MoreViewModel.UsaRealtimeType.REGISTERED -> {
                    Box(
                        Modifier.background(
                            colorResource(R.color.bg_link_keyword),
                            RoundedCornerShape(12.dp)
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        AppText(
                            "신청완료",
                            typo = AppTypo.CaptionShort,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                            color = colorResource(R.color.g50)
                        )
                    }
                }

                MoreViewModel.UsaRealtimeType.AVAILABLE -> {
                    Box(
                        Modifier.background(
                            colorResource(R.color.bg_brand),
                            RoundedCornerShape(12.dp)
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        AppText(
                            "이용중",
                            typo = AppTypo.CaptionShort,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                            color = colorResource(R.color.brand)
                        )
                    }
                }
            }
        }

        // The trailing arrow is drawn for every type, including NEED_REGISTER.
        Icon(
            painter = painterResource(R.drawable.ic12_s_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = colorResource(R.color.g60)
        )
    }
}

/**
 * Profile header plus a stats card; level may be null, and point and usingCount default to 0 for
 * callers that omit them.
 */
@Composable
fun UserInfo(
    profileImageUrl: String,
    nickname: String,
    level: UserLevel?,
    point: Int = 0,
    usingCount: Int = 0,
    onProfileClick: () -> Unit = {},
    onLevelClick: () -> Unit = {},
    onPointClick: () -> Unit = {},
    onUsingClick: () -> Unit = {},
    onStockNoteClick: () -> Unit = {},
    onScrapClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Profile image and nickname
        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .padding(horizontal = 13.dp)
                .noRippleClickable { onProfileClick() }
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The profile image is fixed at 40dp and loaded from profileImageUrl.
            ProfileImage(Modifier.size(40.dp), profileImageUrl)

            // Keyed on nickname, so the replacement is redone only when the nickname changes; for
            // example "ab\ncd" becomes "ab cd", so line breaks in the name cannot use up the two
            // allowed lines before wrapping does.
            val singleLineNickname = remember(nickname) {
                nickname.replace("\n", " ")
            }

            // weight(1f) gives the nickname all width between the image and the arrow, and
            // anything past two lines ends in an ellipsis.
            AppText(
                text = singleLineNickname,
                typo = AppTypo.Title5,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .weight(1f),
                color = colorResource(R.color.g90),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Icon(
                painter = painterResource(id = R.drawable.ic16_m_arrow_right),
                contentDescription = null,
                tint = colorResource(R.color.g50)
            )
        }

        // Grey rounded card holding the three stats and the two shortcut links.
        Column(
            modifier = Modifier
                .padding(start = 13.dp, top = 12.dp, end = 13.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.g10), RoundedCornerShape(8.dp))
                .padding(12.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Wider screens get the larger value text
                val valueTypo = if (getScreenWidth(LocalContext.current) > dpToPx(320f)) {
                    AppTypo.Body1
                } else {
                    AppTypo.Body2
                }

                // Each stat column has weight(1f), so level, point and using count split the row
                // into equal thirds, and each column is its own tap target.
                Column(
                    modifier = Modifier
                        .clickable { onLevelClick() }
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AppText(
                        "회원등급",
                        typo = AppTypo.Body3,
                        color = colorResource(R.color.g60)
                    )
                    // A null level shows "-" in the default g90 color; otherwise the level
                    // supplies both its display name and its color resource.
                    AppText(
                        level?.displayName ?: "-",
                        typo = valueTypo,
                        modifier = Modifier.padding(top = 2.dp),
                        color = colorResource(level?.colorResId ?: R.color.g90),
                        fontWeight = FontWeight.Bold
                    )
                }

                // Thin 1dp-wide, 36dp-high divider between stat columns; its 4dp horizontal
                // padding keeps it off the neighboring columns.
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .width(1.dp)
                        .height(36.dp)
                        .background(colorResource(R.color.line_light))
                )

                Column(
                    modifier = Modifier
                        .clickable { onPointClick() }
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AppText(
                        "포인트",
                        typo = AppTypo.Body3,
                        color = colorResource(R.color.g60)
                    )
                    // The point value is passed through formatNumber and suffixed with "P".
                    AppText(
                        "${formatNumber(point)}P",
                        typo = valueTypo,
                        modifier = Modifier.padding(top = 2.dp),
                        color = colorResource(R.color.g90),
                        fontWeight = FontWeight.Bold
                    )
                }

                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .width(1.dp)
                        .height(36.dp)
                        .background(colorResource(R.color.line_light))
                )

                Column(
                    modifier = Modifier
                        .clickable { onUsingClick() }
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AppText(
                        "이용중",
                        typo = AppTypo.Body3,
                        color = colorResource(R.color.g60)
                    )
                    // The using count is shown as a plain integer with no formatting.
                    AppText(
                        usingCount.toString(),
                        typo = valueTypo,
                        modifier = Modifier.padding(top = 2.dp),
                        color = colorResource(R.color.g90),
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // Shortcut bar on the content background, inside the grey card, with two equal-width
            // links.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(36.dp)
                    .background(colorResource(R.color.bg_content), RoundedCornerShape(4.dp))
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // fillMaxHeight and weight make the tap area the whole half-bar, and
                // wrapContentSize, applied after clickable, then centers the text within that
                // area.
                AppText(
                    "종목노트",
                    typo = AppTypo.Body2,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clickable { onStockNoteClick() }
                        .wrapContentSize(),
                    color = colorResource(R.color.g90),
                    textAlign = TextAlign.Center
                )

                // 4dp circular dot separating the two links, with 12dp padding on each side.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .size(4.dp)
                        .background(colorResource(R.color.g30), CircleShape)
                )

                AppText(
                    "스크랩",
                    typo = AppTypo.Body2,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clickable { onScrapClick() }
                        .wrapContentSize(),
                    color = colorResource(R.color.g90),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
