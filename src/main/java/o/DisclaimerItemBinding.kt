package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy

/** The views of a post row with a link card and an image thumbnail ([DisclaimerViewHolder]). */
internal abstract class DisclaimerItemBinding protected constructor(
    bindingComponent: Any?,
    root: View,
    @JvmField val contentLayout: View,
    @JvmField val infoLayout: View,
    @JvmField val headerLayout: DisclaimerHeaderBinding,
    @JvmField val nameText: TextView,
    @JvmField val profileImage: ImageView,
    @JvmField val badgeView: View,
    @JvmField val dateText: TextView,
    @JvmField val bodyText: TextView,
    @JvmField val extraStub: ViewStubProxy,
    @JvmField val moreText: TextView,
    @JvmField val tagView: View,
    @JvmField val stockView: View,
    @JvmField val menuButton: View,
    @JvmField val likeCountText: TextView,
    @JvmField val actionLayout: View,
    @JvmField val commentCountText: TextView,
    @JvmField val likeAnimationView: View,
    @JvmField val actionIcon: ImageView,
    @JvmField val statusText: TextView,
    @JvmField val countText: TextView,
    @JvmField val footerText: TextView,
    @JvmField val attachmentStub: ViewStubProxy,
    @JvmField val imageCard: View,
    @JvmField val multiImageIcon: View,
    @JvmField val imageLoadingView: View,
    @JvmField val thumbnailImage: ImageView,
) : ViewDataBinding(bindingComponent, root, 1)

/** The post row's header: its title and subtitle. */
internal abstract class DisclaimerHeaderBinding protected constructor(
    bindingComponent: Any?,
    root: View,
    @JvmField val titleText: TextView,
    @JvmField val subtitleText: TextView,
) : ViewDataBinding(bindingComponent, root, 0)

/** A link card's views: its title, description, site and preview image. */
internal abstract class AttachmentBinding protected constructor(
    bindingComponent: Any?,
    root: View,
    @JvmField val titleText: TextView,
    @JvmField val descriptionText: TextView,
    @JvmField val sourceText: TextView,
    @JvmField val previewImage: ImageView,
) : ViewDataBinding(bindingComponent, root, 0)
