/*
 * Builds the body of a page info column: up to four rows, each with an icon, a description and a
 * value, then a clickable footer with centred text. The class is itself a (ColumnScope, Composer,
 * Int) function, so it can be passed wherever column content is expected, and invoke forwards to
 * the stored composable lambda. Row visibility, row values and the footer text come from
 * PageInfoScreen helpers, read again on each composition. Footer clicks and semantics are handled
 * by PageInfoFooterClick and PageInfoFooterSemantics.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

/**
 * The screen supplies strings and state; the ComposeView is used only for the footer semantics.
 */
internal class PageInfoContent(
    private val originalPageInfo: PageInfoScreen,
    private val composeView: ComposeView,
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Rows appear in a fixed order, first to fourth, and each visible row brings its own 28dp gap
     * below it. So with no rows shown, the footer sits 16dp below the top; with one row, 16dp
     * above it and 28dp below.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(16.0.dp),
        )

        if (PageInfoScreen.isFirstInfoVisible(originalPageInfo)) {
            PageInfoScreen.PageInfoItem(
                originalPageInfo,
                R.drawable.ic_page_info_first,
                originalPageInfo.getString(R.string.page_info_first_desc),
                // Value is fetched through the screen's numeric dispatcher.
                PageInfoScreen.dispatch(
                    arrayOf<Any?>(originalPageInfo),
                    591997596,
                    -591997595,
                    System.currentTimeMillis().toInt(),
                ) as String,
            )
            Spacer(
                modifier = Modifier.height(28.0.dp),
            )
        }
        if (PageInfoScreen.isSecondInfoHidden(originalPageInfo).not()) {
            PageInfoScreen.PageInfoItem(
                originalPageInfo,
                R.drawable.ic_page_info_second,
                originalPageInfo.getString(R.string.page_info_second_desc),
                PageInfoScreen.secondInfoValue(originalPageInfo),
            )
            Spacer(
                modifier = Modifier.height(28.0.dp),
            )
        }
        if (PageInfoScreen.isThirdInfoHidden(originalPageInfo).not()) {
            PageInfoScreen.PageInfoItem(
                originalPageInfo,
                R.drawable.ic_page_info_third,
                originalPageInfo.getString(R.string.page_info_third_desc),
                PageInfoScreen.dispatch(
                    arrayOf<Any?>(originalPageInfo),
                    -979381253,
                    979381253,
                    System.currentTimeMillis().toInt(),
                ) as String,
            )
            Spacer(
                modifier = Modifier.height(28.0.dp),
            )
        }
        if (PageInfoScreen.dispatch(
                arrayOf<Any?>(originalPageInfo),
                1408128291,
                -1408128289,
                System.currentTimeMillis().toInt(),
            ) as Boolean
        ) {
        } else {
            PageInfoScreen.PageInfoItem(
                originalPageInfo,
                R.drawable.ic_page_info_fourth,
                originalPageInfo.getString(R.string.page_info_fourth_desc),
                PageInfoScreen.fourthInfoValue(originalPageInfo),
            )
            Spacer(
                modifier = Modifier.height(28.0.dp),
            )
        }
        Box(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .background(
                    color = colorResource(
                        id = R.color.page_info_footer_background,
                    ),
                )
                .appClickable(PageInfoFooterClick(originalPageInfo))
                .clearAndSetSemantics(PageInfoFooterSemantics(composeView)),
        ) {
            // clearAndSetSemantics on the Box drops this text's own semantics, so accessibility
            // services get only what PageInfoFooterSemantics sets.
            Body2(
                text = PageInfoScreen.footerText(originalPageInfo).value as String,
                typo = AppTypo.Body1Short,
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(
                    id = R.color.page_info_footer_text,
                ),
            )
        }
    }

    /**
     * The Composer and the int flags pass unchanged to the stored lambda.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // The composable lambda compiles to a (ColumnScope, Composer, Int) function, called through that form here.
        @Suppress("UNCHECKED_CAST")
        (content as (ColumnScope, Composer, Int) -> Unit).invoke(p1, p2, p3)
    }
}
