/*
 * Shows one price-alarm banner as a Compose view hosted in the classic view system. While
 * composed, it watches the price notice stream from an entry point resolved from the application,
 * and each non-empty emission shows its last item with a slide-and-fade animation. The host
 * supplies three click callbacks through setters, and every tap hides the banner before running
 * its own action.
 */
package o

import common.AppTheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.core.model.alarm.PriceNoticeItem
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.view.activity.alarm.NotificationHistoryActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import dagger.hilt.android.EntryPointAccessors

class ComposedAlarmOverlayView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

  interface AlarmProvider {
    fun priceNoticeSource(): PriceNoticeSource
  }

  /**
   * Resolved once at construction and read only by the effect in Content.
   */
  private val provider = EntryPointAccessors.fromApplication(context, AlarmProvider::class.java)

  /**
   * Starts as a no-op. The click lambdas read this field when they run, so a setter called after
   * composition still takes effect.
   */
  private var onClickedClose: (item: PriceNoticeItem) -> Unit = { }

  fun setOnClickedClose(onClickedClose: (item: PriceNoticeItem) -> Unit) {
    this.onClickedClose = onClickedClose
  }

  private var onClickedBody: (item: PriceNoticeItem) -> Unit = { }

  fun setOnClickedBody(onClickedBody: (item: PriceNoticeItem) -> Unit) {
    this.onClickedBody = onClickedBody
  }

  private var onClickedMore: (item: PriceNoticeItem, consecutiveCount: Int) -> Unit = { _, _ -> }

  fun setOnClickedMore(onClickedMore: (item: PriceNoticeItem, consecutiveCount: Int) -> Unit) {
    this.onClickedMore = onClickedMore
  }

  @Composable
  override fun Content() {
    AppTheme {
      var alarm: PriceNoticeItem? by remember {
        mutableStateOf(null)
      }
      var visible by remember {
        mutableStateOf(false)
      }
      var index by remember {
        mutableIntStateOf(0)
      }

      // The Unit key starts this collection once and keeps it for as long as the view stays
      // composed. collectLatest drops any unfinished handling of an older emission.
      LaunchedEffect(key1 = Unit) {
        provider.priceNoticeSource()
          .observePriceNotices()
          .filter { unread ->
            unread.isNotEmpty()
          }
          .collectLatest { unread ->
            alarm = unread.last()
            visible = true
            // The last item is the one shown, so only the items before it are counted. With 3
            // unread, the third is shown and unreadCount is 2.
            index = unread.size - 1
          }
      }

      // The banner slides in from 87dp below its resting place.
      val slideOffset = IntOffset(0, 87.dp.internal().toInt())

      Box(
        modifier = Modifier
          .height(101.dp),
        contentAlignment = Alignment.TopStart,
      ) {
        Box(
          modifier = Modifier
            .fillMaxSize(),
        )

        // A damping ratio of 0.65 is below 1, so the slide overshoots a little before settling.
        // Exit only fades.
        AnimatedVisibility(
          visible = visible,
          enter = fadeIn() + slideIn(spring(dampingRatio = 0.65f, stiffness = 600f)) { slideOffset },
          exit = fadeOut(),
        ) {
          // Every handler sets visible to false first, so the banner animates out whichever action
          // is taken.
          LimitAlarmItem(
            item = alarm,
            unreadCount = index,
            isIndices = false,
            screenshotMode = visible,
            onClickedItem = {
              visible = false
              context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.scheme)).apply {
                // This flag lets startActivity succeed even when the view's context is not an
                // Activity.
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
              })
              onClickedBody(it)
            },
            onClickedIcon = { it, position ->
              visible = false
              onClickedMore(it, position)
              context.startActivity(
                NotificationHistoryActivity
                  .createIntent(context, AlarmKind.Alarm)
                  .apply { this.flags = Intent.FLAG_ACTIVITY_NEW_TASK },
              )
            },
            onClickedClose = {
              visible = false
              onClickedClose(it)
            },
          )
        }
      }
    }
  }
}
