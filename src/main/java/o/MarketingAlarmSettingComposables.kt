/*
 * Renders a marketing-notification consent screen from an already loaded data state. DataView lays
 * out a lazy list with two items. The first holds the title and two mutually exclusive choice rows
 * built by CheckItem. The second is MoreInfoButton, which opens the system notification settings
 * for the app. The choice rows keep no state of their own: they read the agreement flag through
 * private extension properties and send taps upward through onCheckedChange, so the selection
 * changes only when the caller supplies a new state.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.more.alarm.marketing.MarketingAlarmSettingViewModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun DataView(
    metric: MarketingAlarmSettingViewModel.State.Data,
    onCheckedChange: (boolean: Boolean) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.background(colorResource(R.color.bg_content)),
    ) {
        item {
            Column(
                modifier = Modifier.padding(horizontal = 13.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = metric.title,
                    style = AppTypo.Body1,
                    color = colorResource(R.color.g90),
                )

                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both options take weight 1f, so each gets half the row width. The date
                    // subtitle appears only beside the option that matches the current flag. For
                    // example, with isAgree true the first option shows updatedAt and the second
                    // shows nothing.
                    CheckItem(
                        modifier = Modifier.weight(1f),
                        label = "동의",
                        checked = metric.agreed,
                        subtitle = if (metric.agreed) {
                            metric.subtitle
                        } else {
                            null
                        },
                    ) {
                        // Tapping reports the option's fixed value rather than a toggle, so
                        // tapping the option that is already selected sends the same value again.
                        onCheckedChange(true)
                    }

                    CheckItem(
                        modifier = Modifier.weight(1f),
                        label = "미동의",
                        checked = metric.agreed.not(),
                        subtitle = if (metric.agreed.not()) {
                            metric.subtitle
                        } else {
                            null
                        },
                    ) {
                        onCheckedChange(false)
                    }
                }
            }
        }

        item {
            MoreInfoButton()
        }
    }
}

@Composable
internal fun CheckItem(
    modifier: Modifier,
    label: String,
    checked: Boolean,
    subtitle: String?,
    onClick: () -> Unit,
) {
    // The whole row is the tap target. The caller's modifier comes first, so the weight set by
    // DataView applies before clickable.
    Row(
        modifier = modifier
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checked state picks both the icon and its tint: a filled icon with brand colour, or
        // an outline icon with grey. A null contentDescription leaves the meaning to the label
        // text beside it.
        Icon(
            painter = painterResource(id = if (checked) R.drawable.ic24_l_check_circle_fill else R.drawable.ic24_l_circle),
            contentDescription = null,
            tint = colorResource(if (checked) R.color.brand else R.color.g30),
        )
        Text(
            text = label,
            style = AppTypo.Body2,
            modifier = Modifier
                .padding(start = 4.dp),
            color = colorResource(if (checked) R.color.g90 else R.color.g60),
        )
        // A null subtitle leaves out the third text completely instead of drawing an empty one.
        if (subtitle != null) {
            Text(
                text = subtitle,
                style = AppTypo.Body3,
                modifier = Modifier
                    .padding(start = 4.dp),
                color = colorResource(R.color.g50),
            )
        }
    }
}

object MarketingAlarmSettingComposables {
    /**
     * A composable lambda with a LazyItemScope receiver, so it can be passed wherever a lazy list
     * expects item content; it draws one divider in the light line colour.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        Divider(color = colorResource(R.color.line_light))
    }
}

/** The consent view's names for the loaded agreement: the agreement flag, and its date under the chosen option. */
private val MarketingAlarmSettingViewModel.State.Data.agreed: Boolean get() = isAgree
private val MarketingAlarmSettingViewModel.State.Data.subtitle: String get() = updatedAt

/** The row under the consent choice: opens the system notification settings of the app. */
@Composable
internal fun MoreInfoButton() {
    // The context is captured during composition so the click handler can launch an activity from
    // it later.
    val context = LocalContext.current
    // The row fills the width, and clickable is applied before padding, so the padded area is
    // tappable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // EXTRA_APP_PACKAGE tells the settings screen which app to show.
                // FLAG_ACTIVITY_NEW_TASK lets the launch work even when the composition's context
                // is not an Activity.
                context.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
            .padding(horizontal = 13.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // SpaceBetween pushes the label to the left edge and the arrow icon to the right.
        Text(
            text = "알림 설정",
            style = AppTypo.Body2,
            color = colorResource(R.color.g60),
        )
        Icon(
            painter = painterResource(R.drawable.ic16_m_arrow_right),
            contentDescription = null,
            tint = colorResource(R.color.g60),
        )
    }
}
