package android.app.wallpaper;

/**
 * For tests only: Robolectric's wallpaper shadow names this API 36 class, which the SDK 35
 * android-all jar lacks, so WallpaperManager could not load without it. Nothing calls it.
 */
public final class WallpaperDescription {
}
