package common

import javax.inject.Inject

/**
 * How a holding profit shared on a post is shown. The post screen takes the current one when it
 * builds the post's profit attachments (o.Comment.AttachmentProfit).
 */
class ProfitDisplaySetting @Inject constructor()
