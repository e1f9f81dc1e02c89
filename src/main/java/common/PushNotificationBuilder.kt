package common

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.torlavia.stockplus.R
import java.net.URL

/**
 * One push notification of the push service: the data of the message ([data]), its id, and what the
 * handlers set (body, image, tap and action intents); [show] posts it on the general channel.
 */
class PushNotificationBuilder(
    val context: Context,
    val notificationId: Int,
    val data: Map<String, String>,
) {
    val compatBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.icon_push_small)
        .setAutoCancel(true)
        .setPriority(NotificationCompat.PRIORITY_HIGH)

    /** An image to show with the message (big picture or, without a body image, the large icon). */
    var imageUrl: String? = null

    /** The large icon when the image can't be loaded. */
    var placeholderImageRes: Int = 0

    /** The large icon to show when there is no image. */
    var largeIconRes: Int = 0

    private var bodyImageUrl: String? = null

    fun setBody(body: String?, bodyImageUrl: String?) {
        this.bodyImageUrl = bodyImageUrl
        compatBuilder.setContentText(body)
        compatBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
    }

    fun setTapIntent(intent: Intent) {
        compatBuilder.setContentIntent(
            PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
    }

    fun addAction(icon: Int, title: String, intent: Intent) {
        val requestCode = notificationId * 10 + actionCount++
        compatBuilder.addAction(icon, title,
            PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    private var actionCount = 1

    /** Loads the image (off the main thread, as the push service calls it) and posts the notification. */
    fun show() {
        val image = imageUrl?.takeIf { it.isNotEmpty() }?.let(::loadBitmap)
        if (image != null) {
            if (!bodyImageUrl.isNullOrEmpty() && bodyImageUrl == imageUrl) {
                compatBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
            } else {
                compatBuilder.setLargeIcon(image)
            }
        } else {
            val icon = if (imageUrl.isNullOrEmpty()) largeIconRes else placeholderImageRes
            if (icon != 0) compatBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, icon))
        }
        NotificationChannelHelper.createAlarmChannels()
        val manager = NotificationManagerCompat.from(context)
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(notificationId, compatBuilder.build())
            } catch (e: SecurityException) {
                // The notification permission was taken back after the check.
            }
        }
    }

    private fun loadBitmap(url: String): Bitmap? = try {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    companion object {
        /** The general alarms' channel among the app's channels. */
        val CHANNEL_ID: String = com.torlavia.stockplus.model.data.alarm.AlarmKind.General.channelId
    }
}
