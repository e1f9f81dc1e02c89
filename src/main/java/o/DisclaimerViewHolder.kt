/*
 * Binds one disclaimer post row: the constructor hands the binding's views to BaseHolder, and the
 * overrides fill in an attachment stub and an image thumbnail. resetViews clears a recycled row by
 * hiding both stubs and calling bindImages with an empty list, so a row reused for a post without
 * images or attachment shows neither.
 */
package o

import zendesk.support.Attachment

import android.view.View
import com.bumptech.glide.Glide
import com.torlavia.stockplus.domain.model.PostData

internal class DisclaimerViewHolder(private val binding: DisclaimerItemBinding, properties:
        BaseHolder.Properties) :
  BaseHolder(BaseHolder.Views(
    binding.root,
    binding.contentLayout,
    binding.infoLayout,
    binding.headerLayout.root,
    binding.nameText,
    binding.profileImage,
    binding.badgeView,
    binding.dateText,
    binding.bodyText,
    binding.extraStub,
    binding.moreText,
    binding.tagView,
    binding.stockView,
    binding.headerLayout.titleText,
    binding.headerLayout.subtitleText,
    binding.menuButton,
    binding.likeCountText,
    binding.actionLayout,
    binding.commentCountText,
    binding.likeAnimationView,
    binding.actionIcon,
    binding.statusText,
    binding.countText,
    binding.footerText
), properties) {

	override fun resetViews() = binding.run {
		extraStub.setStubVisible(false)
		attachmentStub.setStubVisible(false)
		bindImages(emptyList(), position = 0)
	}

	override fun bindAttachment(attachment: PostData.Attachment) = binding.run {
		attachmentStub.setStubVisible(true)
		// If the inflated stub binding is not an AttachmentBinding, the stub stays visible but
		// nothing is bound into it.
		val content = attachmentStub.binding as? AttachmentBinding ?:
		return@run
		AttachmentBinder.bind(content, attachment.title,
				attachment.description, attachment.url,
				attachment.imageUrl, attachment.source)
	}

	override fun bindImages(checkpointDocuments: List<PostData.Image>,
	                        position: Int)= binding.run {
		if (checkpointDocuments.isEmpty()) {
			imageCard.visibility = View.GONE
			multiImageIcon.visibility = View.GONE
		} else {
			imageCard.visibility = View.VISIBLE
			imageLoadingView.visibility = View.VISIBLE

			// Only the first image is loaded into the thumbnail, and any further images are
			// signalled solely by the multi-image icon.
			Glide.with(thumbnailImage)
					.load(checkpointDocuments.first().url)
					.let {
						// the loading view stays visible until the request calls back
						it.onLoadFinished {
							imageLoadingView.visibility = View.GONE
						}.centerCrop().into(thumbnailImage)
					}
			// For example, three images show the icon, while a single image hides it.
			multiImageIcon.visibility = if (checkpointDocuments.size > 1)
				View.VISIBLE
			else
				View.GONE
		}
		// Makes the run block, and so the override, yield Unit.
		Unit
	}
}
