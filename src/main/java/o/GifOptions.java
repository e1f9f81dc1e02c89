package o;

/**
 * Load option keys for animated images; decoding uses the default format and animation stays on
 * unless set.
 */
public final class GifOptions {
    public static final LoadOption<ImageDecodeFormat> DECODE_FORMAT = LoadOption.of("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", ImageDecodeFormat.DEFAULT);
    public static final LoadOption<Boolean> DISABLE_ANIMATION = LoadOption.of("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
