/*
 * Sizes an image view so its width stays at the first nonzero measured width and its height tracks
 * the loaded image's aspect ratio, then loads the image resized to that box with rounded corners.
 * Measuring and loading feed each other. onMeasure fixes the width and, when the pending flag is
 * set, starts requestScaledLoad. The target height comes from known source dimensions, or in
 * onBitmapLoaded from the delivered bitmap. startLoad then stores that height, schedules a new
 * layout pass and reports the sizes to a waiting SizeCallback once.
 */
package realtime;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Image view whose width is fixed by the first nonzero measure pass and whose height follows the loaded
 * image's aspect ratio at that width.
 */
public class AspectRatioImageView extends AppCompatImageView
	implements BitmapTarget
{
	/**
	 * Pairs the image's own pixel size with the size it is scaled to in this view; startLoad fills
	 * the target half from the freshly computed height and the fixed width.
	 */
	static final class ScaledSize {
		final int sourceHeight;
		final int sourceWidth;
		final int targetHeight;
		final int targetWidth;

		ScaledSize(int sourceHeight, int sourceWidth, int targetHeight, int targetWidth) {
			this.sourceHeight = sourceHeight;
			this.sourceWidth = sourceWidth;
			this.targetHeight = targetHeight;
			this.targetWidth = targetWidth;
		}
	}

			/**
			 * Called at most once per assignment of pendingCallback, because startLoad clears the
			 * field right after invoking it.
			 */
			interface SizeCallback {
				void onSizeResolved(AspectRatioImageView.ScaledSize scaledSize);
			}

	public AspectRatioImageView(Context context) {
		super(context);
			// Until an image's size is known, measuring uses this default height from a dimension
			// resource.
			final Resources res = getResources();
			final int defaultSize = res.getDimensionPixelOffset(LayoutDimens.Defaults.defaultSize);
			height = defaultSize;
	}

			public AspectRatioImageView(Context context, AttributeSet attributeSet) {
				super(context, attributeSet);
				Resources resources=getResources();
				int default_yes = LayoutDimens.Defaults.defaultSize;
				height=resources.getDimensionPixelOffset(default_yes);
			}

			public AspectRatioImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
				super(context, attributeSet, defStyleAttr);
				Resources resources=getResources();
				int default_yes = LayoutDimens.Defaults.defaultSize;
				height=resources.getDimensionPixelOffset(default_yes);
			}

	/**
	 * Field initializers run before the constructor bodies, so this -1 is replaced by the default
	 * dimension in every constructor; width stays -1 until a measure pass supplies a nonzero
	 * width.
	 */
	int height = -1;
	int imageHeight;
	int imageWidth;
	PicassoLoader loader;
	/**
	 * Consumed with compareAndSet in onMeasure, so a queued load starts once, on the first pass
	 * that has a width.
	 */
	final AtomicBoolean pending = new AtomicBoolean(false);
	SizeCallback pendingCallback;
	Uri uri = null;
	int width = -1;

	private void startLoad(PicassoLoader loader, int imageWidth, int imageHeight, Uri uri) {
		// Stored before the layout request is posted, so the next onMeasure pass uses this value
		// as its exact height.
		this.height = imageHeight;
		// Re-measure with the new height
		post(new Runnable() {
			@Override
			public void run() {
				requestLayout();
			}
		});
		if (this.pendingCallback != null) {
			final ScaledSize scaledSize = new ScaledSize(this.imageHeight, this.imageWidth, this.height, this.width);
			this.pendingCallback.onSizeResolved(scaledSize);
			this.pendingCallback = null;
		}
		final ImageRequest imageRequest = new ImageRequest(loader, uri);
		// Resizing to exactly the computed box, such as 600 by 400, makes the delivered bitmap
		// match the view's measured size.
		imageRequest.builder.resize(imageWidth, imageHeight);
		imageRequest.transform(new ImageTransformations.RoundedCorners(this.getContext().getResources().getDimensionPixelOffset(LayoutDimens.Defaults.cornerRadius)))
				.into(this, null);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int size = MeasureSpec.getSize(widthMeasureSpec);
		final int height = this.height;
		// The height spec is always exact: the default dimension until startLoad replaces it.
		final int measureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		// The width is taken once from the first measure pass with a nonzero width and kept afterwards
		if (this.width <= 0) {
			this.width = size;
		}
		final int measuredWidth = this.width;
		if (measuredWidth > 0) {
			final int width = measuredWidth;
			final int size2 = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
			final AtomicBoolean pending = this.pending;
			final boolean pending2 = pending.compareAndSet(true, false);
			if (pending2) {
				this.requestScaledLoad(this.loader, this.uri, this.width, this.imageWidth, this.imageHeight);
			}
			widthMeasureSpec = size2;
		}
		super.onMeasure(widthMeasureSpec, measureSpec);
	}

	@Override
	public void onBitmapFailed(Exception e, Drawable errorDrawable) {
	}

			@Override
			public void onBitmapLoaded(Bitmap bitmap, PicassoLoader.Factory factory) {
				this.imageHeight = bitmap.getHeight();
				int imageWidth = this.imageWidth = bitmap.getWidth();
				int measuredWidth = this.width;
				// Example: a measured width of 600 and a 1200 by 800 bitmap give a factor of 0.5
				// and a target height of 400.
				float targetSize = ((float) measuredWidth / imageWidth);
				int height = this.imageHeight;
				int scaledSize = (int) (height * targetSize);
				Pair pair = Pair.create(measuredWidth, scaledSize);
				startLoad(this.loader, (Integer) pair.first, (int) pair.second, this.uri);
			}

	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) {
	}

	void requestScaledLoad(PicassoLoader loader, Uri uri, int scaledWidth, int imageWidth, int imageHeight) {
		PerfStats.warmUp();
		// Without both source dimensions no ratio can be computed, so the image is requested
		// unresized into this view instead.
		if (imageWidth <= 0 || imageHeight <= 0) {
			final ImageRequest imageRequest2 = new ImageRequest(loader, uri);
			imageRequest2.into(this);
			return;
		}
		// Same formula as onBitmapLoaded: the source height times the width ratio, truncated to an
		// int.
		final Pair pair = Pair.create(scaledWidth, (int) (imageHeight * ((float) scaledWidth / imageWidth)));
		final Uri uri2 = uri;
		startLoad(loader, (Integer) pair.first, (int) pair.second, uri2);
	}
}
