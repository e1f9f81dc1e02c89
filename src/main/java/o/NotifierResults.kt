package o

import app.Notifier

/** Shows a failed save's message (the generic one when empty); a success shows nothing. */
fun Notifier.showResult(result: NotificationRepository.SaveResult) = ErrorMessages.showResult(this, result)
