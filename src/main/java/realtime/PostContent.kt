/*
 * Builds post display text: a creation-time label chosen from elapsed minutes, calendar days and
 * whether the author is a bot, optionally wrapped in a modified marker, and a Spannable body that
 * is either parsed HTML or plain text with tag spans. The zone and every date format come from
 * TimeLabels.
 */
package realtime

import android.text.Spannable
import android.text.SpannableString
import androidx.core.text.HtmlCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.PostTagEntity
import com.torlavia.stockplus.core.model.social.PostTagType
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import o.AppContextHolder
import o.PostSpanHelper as PostTagSpans

/**
 * Spannable content + relative-time labels for post rendering.
 */
object PostContent {

    fun createdAtLabel(createdAtMillis: Long, isBot: Boolean): String {
        val zone = TimeLabels.zone
        // Creation instant expressed in the labels' zone.
        val createdAtdt = Instant.ofEpochMilli(createdAtMillis).atZone(zone)
        // Whole minutes elapsed. A future timestamp gives zero or less and falls through to the
        // final branch.
        val timeUntilNow = createdAtdt.until(ZonedDateTime.now(Clock.system(zone)), ChronoUnit.MINUTES)
        // Counted from local midnight of the creation date, so it is zero only for a post created
        // today. Created at 23:50 and read at 00:10 gives 20 minutes but 1 day.
        val daysUntilNow = createdAtdt.toLocalDate().until(ZonedDateTime.now(Clock.system(zone)), ChronoUnit.DAYS)
        // Branch order matters: anything under one minute gets the final label, and bots never
        // reach the time-of-day formatter.
        return if (!isBot && timeUntilNow >= 1 && timeUntilNow < 6L) {
            "${timeUntilNow}분 전"
        } else if (!isBot && timeUntilNow >= 1 && 0L != daysUntilNow) {
            TimeLabels.relative(createdAtMillis, TimeLabels.dateFormat())
        } else if (!isBot && timeUntilNow >= 1) {
            TimeLabels.formatter.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(createdAtMillis), zone))
        } else if (isBot && timeUntilNow >= 1 && timeUntilNow < 6L) {
            "${timeUntilNow}분 전"
        } else if (timeUntilNow >= 1) {
            TimeLabels.relative(createdAtMillis, TimeLabels.botDateFormat())
        } else {
            "방금 전"
        }
    }

    fun createdAtLabelWithModified(
        createdAtMillis: Long,
        updatedAtMillis: Long,
        isBot: Boolean,
        isModified: Boolean,
    ): String {
        val createdAtPerfMetric = createdAtLabel(createdAtMillis, isBot)
        return if (createdAtMillis < updatedAtMillis && isModified) {
            // Shown only when the update is strictly later and flagged; with no context the label
            // becomes empty.
            AppContextHolder.currentContext()?.getString(R.string.post_created_at_with_modified, createdAtPerfMetric) ?: ""
        } else {
            createdAtPerfMetric
        }
    }

    fun buildPostContent(
        isHtml: Boolean,
        content: String,
        tags: List<PostTagEntity>?,
        onTagClick: (String, PostTagType) -> Unit,
    ): Spannable = if (isHtml) {
        // Raw newlines would collapse in HTML, so they become breaks first; tags are ignored on
        // this path.
        SpannableString(HtmlCompat.fromHtml(content.replace("\n", "<br/>"), 0))
    } else {
        PostTagSpans.applyTagSpans(content, tags, onTagClick)
    }
}
