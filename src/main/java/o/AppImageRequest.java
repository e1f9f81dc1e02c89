/*
 * Typed request builder over an image-loading base class. Every chained call delegates to the
 * superclass and casts the result back to AppImageRequest, so a chain keeps this type and its
 * extra methods. The with-prefixed methods are named aliases for placeholder, error, crop modes,
 * transforms, options, listener and load(String). The remaining members override base methods with
 * the same behaviour, only narrowing the runtime result. Each cast throws ClassCastException if
 * the superclass returns an object of another class, and since TranscodeType appears only in
 * signatures, the casts are unchecked.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

public final class AppImageRequest<TranscodeType> extends ImageRequestBuilder implements Cloneable {
    /**
     * Package-private, so instances can only be created from code in package o.
     */
    AppImageRequest(Glide glide, ImageRequestManager manager, Class transcodeClass, Context context) {
        super(glide, manager, transcodeClass, context);
    }

    /**
     * The Drawable and resource-id forms mirror the two placeholder overrides further down.
     */
    public final AppImageRequest<TranscodeType> withPlaceholder(Drawable drawable) {
        return (AppImageRequest) super.placeholder(drawable);
    }

    public final AppImageRequest<TranscodeType> withPlaceholder(int resourceId) {
        return (AppImageRequest) super.placeholder(resourceId);
    }

    public final AppImageRequest<TranscodeType> withError(int resourceId) {
        return (AppImageRequest) super.error(resourceId);
    }

    public final AppImageRequest<TranscodeType> withCenterCrop() {
        return (AppImageRequest) super.centerCrop();
    }

    public final AppImageRequest<TranscodeType> withFitCenter() {
        return (AppImageRequest) super.fitCenter();
    }

    public final AppImageRequest<TranscodeType> withCenterInside() {
        return (AppImageRequest) super.centerInside();
    }

    public final AppImageRequest<TranscodeType> withCircleCrop() {
        return (AppImageRequest) super.circleCrop();
    }

    public final AppImageRequest<TranscodeType> withTransform(ImageTransformation<Bitmap> transformation) {
        return (AppImageRequest) super.transform(transformation);
    }

    /**
     * The varargs form collects the transformations into the array that transformAll takes.
     */
    public final AppImageRequest<TranscodeType> withTransforms(ImageTransformation<Bitmap>... transformations) {
        return (AppImageRequest) super.transformAll(transformations);
    }

    public final AppImageRequest<TranscodeType> withOptions(ImageRequestOptions<?> options) {
        return (AppImageRequest) super.apply(options);
    }

    /**
     * Typed as ImageRequestListener<TranscodeType>, unlike the raw listener override, so the
     * compiler checks the listener's result type.
     */
    public final AppImageRequest<TranscodeType> withListener(ImageRequestListener<TranscodeType> listener) {
        return (AppImageRequest) super.listener(listener);
    }

    /**
     * Same as load(String); a String argument resolves to that overload, not to load(Object).
     */
    public final AppImageRequest<TranscodeType> withSource(String source) {
        return (AppImageRequest) super.load(source);
    }

    @Override
    public final ImageRequestBuilder listener(ImageRequestListener listener) {
        return (AppImageRequest) super.listener(listener);
    }

    @Override
    public final ImageRequestBuilder apply(ImageRequestOptions options) {
        return (AppImageRequest) super.apply(options);
    }

    @Override
    public final ImageRequestOptions applyOptions(ImageRequestOptions options) {
        // Routes through apply, so applyOptions and apply give the same result.
        return (AppImageRequest) super.apply(options);
    }

    /**
     * The optional crop variants pass through to their own superclass methods, separate from the
     * non-optional centerCrop, fitCenter, centerInside and circleCrop.
     */
    @Override
    public final ImageRequestOptions optionalCenterCrop() {
        return (AppImageRequest) super.optionalCenterCrop();
    }

    @Override
    public final ImageRequestOptions centerCrop() {
        return (AppImageRequest) super.centerCrop();
    }

    @Override
    public final ImageRequestOptions centerInside() {
        return (AppImageRequest) super.centerInside();
    }

    @Override
    public final ImageRequestOptions circleCrop() {
        return (AppImageRequest) super.circleCrop();
    }

    @Override
    public final ImageRequestBuilder copy() {
        return (AppImageRequest) super.copy();
    }

    @Override
    public final ImageRequestOptions copyOptions() {
        // Returns the same copy as copy(), only declared as the options type.
        return (AppImageRequest) super.copy();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Delegates to super.copy() rather than Object.clone, so the declared
        // CloneNotSupportedException is not raised here.
        return (AppImageRequest) super.copy();
    }

    /**
     * Takes a raw Class argument, so the compiler does not tie the decode target to TranscodeType.
     */
    @Override
    public final ImageRequestOptions decode(Class resourceClass) {
        return (AppImageRequest) super.decode(resourceClass);
    }

    @Override
    public final ImageRequestOptions optionalFitCenter() {
        return (AppImageRequest) super.optionalFitCenter();
    }

    @Override
    public final ImageRequestOptions cacheStrategy(ImageCacheStrategy strategy) {
        return (AppImageRequest) super.cacheStrategy(strategy);
    }

    @Override
    public final ImageRequestOptions priority(ImagePriority priority) {
        return (AppImageRequest) super.priority(priority);
    }

    @Override
    public final ImageRequestOptions error(int resourceId) {
        return (AppImageRequest) super.error(resourceId);
    }

    @Override
    public final ImageRequestOptions error(Drawable drawable) {
        return (AppImageRequest) super.error(drawable);
    }

    @Override
    public final ImageRequestOptions fitCenter() {
        return (AppImageRequest) super.fitCenter();
    }

    @Override
    public final ImageRequestOptions downsample(ImageDownsampleMode mode) {
        return (AppImageRequest) super.downsample(mode);
    }

    @Override
    public final ImageRequestBuilder addListener(ImageRequestListener listener) {
        return (AppImageRequest) super.addListener(listener);
    }

    /**
     * The four load overloads are chosen by the argument's static type at compile time. Each hands
     * the model to the matching superclass overload.
     */
    @Override
    public final ImageRequestBuilder load(Drawable drawable) {
        return (AppImageRequest) super.load(drawable);
    }

    @Override
    public final ImageRequestBuilder load(Uri uri) {
        return (AppImageRequest) super.load(uri);
    }

    @Override
    public final ImageRequestBuilder load(Object model) {
        return (AppImageRequest) super.load(model);
    }

    @Override
    public final ImageRequestBuilder load(String source) {
        return (AppImageRequest) super.load(source);
    }

    @Override
    public final ImageRequestOptions optionalCenterInside() {
        return (AppImageRequest) super.optionalCenterInside();
    }

    @Override
    public final ImageRequestOptions optionalCircleCrop() {
        return (AppImageRequest) super.optionalCircleCrop();
    }

    @Override
    public final ImageRequestOptions dontTransform() {
        return (AppImageRequest) super.dontTransform();
    }

    @Override
    public final ImageRequestOptions dontAnimate() {
        return (AppImageRequest) super.dontAnimate();
    }

    /**
     * Width and height are passed through unchanged; any check on their range is left to the
     * superclass.
     */
    @Override
    public final ImageRequestOptions size(int width, int height) {
        return (AppImageRequest) super.size(width, height);
    }

    @Override
    public final ImageRequestOptions placeholder(int resourceId) {
        return (AppImageRequest) super.placeholder(resourceId);
    }

    @Override
    public final ImageRequestOptions placeholder(Drawable drawable) {
        return (AppImageRequest) super.placeholder(drawable);
    }

    @Override
    public final ImageRequestOptions format(ImageDecodeFormat format) {
        return (AppImageRequest) super.format(format);
    }

    /**
     * Takes a raw ImageOption and an Object value, so nothing at compile time ties the value's
     * type to the option.
     */
    @Override
    public final ImageRequestOptions setOption(ImageOption option, Object value) {
        return (AppImageRequest) super.setOption(option, value);
    }

    @Override
    public final ImageRequestOptions signature(ImageSignature signature) {
        return (AppImageRequest) super.signature(signature);
    }

    @Override
    public final ImageRequestOptions sizeMultiplier(float multiplier) {
        return (AppImageRequest) super.sizeMultiplier(multiplier);
    }

    @Override
    public final ImageRequestOptions skipMemoryCache(boolean skip) {
        return (AppImageRequest) super.skipMemoryCache(skip);
    }

    @Override
    public final ImageRequestOptions theme(Resources.Theme theme) {
        return (AppImageRequest) super.theme(theme);
    }

    @Override
    public final ImageRequestOptions transform(ImageTransformation transformation) {
        return (AppImageRequest) super.transform(transformation);
    }

    @Override
    public final ImageRequestOptions transformAll(ImageTransformation[] transformations) {
        return (AppImageRequest) super.transformAll(transformations);
    }

    @Override
    public final ImageRequestOptions onlyFromCache(boolean onlyFromCache) {
        return (AppImageRequest) super.onlyFromCache(onlyFromCache);
    }
}
