/*
 * Builds and posts one Android notification for an alarm. The constructor picks the channel from
 * the alarm kind in the options map and sets defaults, the setters fill in content, tap and action
 * intents, and show posts the result. On Oreo and later the alert flag comes from the channel's
 * importance, while earlier versions read alert, sound and vibration from the options. The same
 * requestCodeBase serves as the notification id and as the base for PendingIntent request codes.
 * Call the setters before show, since show builds from the builder's state at that moment.
 */
package o

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.alarm.AlarmKind

import kotlin.random.Random
import realtime.PackageVersionChecker

class AlarmNotification(val context: Context, private val requestCodeBase: Int, options: Map<String, String?>) {
    val builder: NotificationCompat.Builder
    var largeIconResId: Int = -1
    private var alertEnabled: Boolean = true

    companion object {
        const val EXTRA_SLOT = 8
    }

    init {
        // A missing "kind" entry and a kind that AlarmKind.find cannot resolve both throw
        // IllegalStateException from checkNotNull, so no builder is ever made without a channel
        // id.
        val kind = AlarmKind.find(checkNotNull(options["kind"]) { "kind must not be null" })
        checkNotNull(kind) { "alarmKind must not be null" }

        builder = NotificationCompat.Builder(
            context,
            kind.channelId
        )
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.icon_push_small)
            .setColor(ContextCompat.getColor(context, R.color.ks_point))

        if (PackageVersionChecker.isOreoOrLater()) {
            val channel = if (PackageVersionChecker.isOreoOrLater()) {
                context.getSystemService(Context.NOTIFICATION_SERVICE).let {
                    val manager = it as NotificationManager
                    manager.getNotificationChannel(kind.channelId)
                }
            } else null
            // Alerting is on only when the channel exists and has high importance, so a deleted
            // channel or a lowered importance turns it off.
            alertEnabled = channel != null && channel.importance == NotificationManager.IMPORTANCE_HIGH
        } else {
            // Without notification channels, alert, sound and vibration follow the options
            alertEnabled = options["alert"]?.let { it.toBoolean() } ?: true

            // toBoolean is true only for "true" in any letter case, so "yes" turns sound off,
            // while a missing or null entry keeps it on.
            if (options["sound"]?.let { it.toBoolean() } ?: true) {
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }

            if (options["vibrate"]?.let { it.toBoolean() } ?: true) {
                // The pattern waits 0 ms, vibrates 100 ms, pauses 200 ms, vibrates 300 ms and
                // pauses 400 ms.
                builder.setVibrate(longArrayOf(0, 100, 200, 300, 400))
            }
        }
    }

    var defaultIconId: Int = -1
    var extraText: String? = null

    fun setHtmlContent(text: String, imageUrl: String?) {
        builder.setContentText(HtmlCompat.fromHtml(text, 0))

        try {
            if (imageUrl != null) {
                // submit().get() blocks the calling thread until Glide loads or fails, so call
                // this method off the main thread.
                Glide.with(context).asBitmap().load(imageUrl).submit().get().let {
                    // The large icon is cleared so the expanded picture is the only image shown.
                    builder.setLargeIcon(null as Bitmap?).setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))
                }
            } else {
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(HtmlCompat.fromHtml(text, 0)))
            }
        } catch (e: Exception) {
            // Any failure, such as a failed image load, leaves the style unset and shows a bundled
            // large icon instead, whose id is kept in largeIconResId.
            largeIconResId = R.drawable.icon_noti_alarm_type_2_6
            builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIconResId))
        }
    }

    fun setTapIntent(intent: Intent) {
        // The request code is requestCodeBase plus a random 0 to 99, because nextDouble is below
        // 1.0 and the product is truncated; for example, base 500 gives 500 to 599.
        // FLAG_CANCEL_CURRENT cancels an existing matching PendingIntent, and the random offset
        // makes a clash with another alarm's intent less likely but not impossible.
        builder.setContentIntent(PendingIntent.getActivity(context, requestCodeBase + (Random.nextDouble() * 100.0).toInt(), intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    fun addActionButton(iconResId: Int, title: String, intent: Intent) {
        builder.addAction(iconResId, title, PendingIntent.getActivity(context, requestCodeBase + (Random.nextDouble() * 100.0).toInt(), intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    fun show() {
        context.getSystemService(Context.NOTIFICATION_SERVICE).let {
            val manager = it as NotificationManager
            // requestCodeBase is also the notification id, so a second show with the same base
            // replaces the earlier notification.
            manager.notify(requestCodeBase, builder.build())
        }
    }
}
