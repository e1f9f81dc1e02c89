/*
 * Models chat list rows as either a date divider or a message. Message rows get helpers that fit
 * an attached image to the screen and turn the creation timestamp into a display date.
 * calculateImageHeight calls calculateImageWidth, so both use the same screen width and clamp
 * bounds.
 */
package app

import common.DimensionUtils
import o.ContextProvider
import java.util.Calendar

sealed class ChatListItem {
    data class DateDivider(val date: String) : ChatListItem()
    data class Message(
        val body: String?,
        val messageCreatedAt: String,
        private val imageWidth: Int,
        private val imageHeight: Int,
        val imageUrl: String?,
        val senderAvatar: String?,
        val senderName: String,
        val isMe: Boolean
    ) : ChatListItem() {

        // Clamps the image width between a minimum width and the width available in the chat row.
        fun calculateImageWidth(): Int {
            return if(imageWidth > 0 && imageHeight > 0) {
                val minWidth = DimensionUtils.dpToPx(150.0f)
                val displayMetricsWidth = ContextProvider.getContext().resources.displayMetrics.widthPixels
                val chatItemWidth = displayMetricsWidth - DimensionUtils.dpToPx(130.0f)

                // The minimum is checked first, so if a narrow screen puts chatItemWidth below
                // minWidth, small images still get minWidth.
                if(imageWidth < minWidth) {
                    minWidth
                } else if(imageWidth > chatItemWidth) {
                    chatItemWidth
                } else {
                    imageWidth
                }
            } else {
                0
            }
        }

        // Keeps the original aspect ratio for the calculated width.
        fun calculateImageHeight(): Int {
            return if(imageWidth > 0 && imageHeight > 0) {
                // Integer division truncates; e.g. a 1200x900 image clamped to width 800 gives 800
                // * 900 / 1200 = 600.
                calculateImageWidth() * imageHeight / imageWidth
            } else {
                0
            }
        }

        fun formattedDate(): String {
            val weekdays = arrayOf("", "일", "월", "화", "수", "목", "금", "토")

            // Expects digits at positions 0-3, 5-6 and 8-9 of messageCreatedAt; a shorter string
            // or non-digits there throw.
            val year = messageCreatedAt.substring(0, 4).toInt()
            val month = messageCreatedAt.substring(5, 7).toInt()
            val day = messageCreatedAt.substring(8, 10).toInt()

            val calendar = Calendar.getInstance()
            // Calendar months are zero-based, hence month - 1; DAY_OF_WEEK runs from 1 (Sunday) to
            // 7, which is why weekdays leaves index 0 empty.
            calendar.set(year, month - 1, day)
            val weekday = weekdays[calendar[Calendar.DAY_OF_WEEK]]
            return "${year}년 ${month}월 ${day}일 ${weekday}요일"
        }
    }
}
