/*
 * Cache key that combines a context-derived key with the night-mode bits of the current
 * configuration, so entries cached under day and night modes stay apart. Equality, hash and digest
 * all include both parts.
 */
package o;

import android.content.Context;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements CacheKey {
    private final int nightMode;
    private final CacheKey wrapped;

    public static CacheKey obtain(Context context) {
        CacheKey wrapped = ContextKeyFactory.create(context);
        // keep only the night-mode bits of the ui mode
        int nightMode = context.getResources().getConfiguration().uiMode & 48;
        // For example, a uiMode of 33 masks to 32 because the lower type bits are dropped, so two
        // keys differ only by night mode.
        return new UiModeKey(nightMode, wrapped);
    }

    private UiModeKey(int nightMode, CacheKey wrapped) {
        this.nightMode = nightMode;
        this.wrapped = wrapped;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof UiModeKey) {
            UiModeKey that = (UiModeKey) o;
            return nightMode == that.nightMode && wrapped.equals(that.wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtil.combine(wrapped, nightMode);
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        wrapped.updateDigest(messageDigest);
        // The night mode is appended as four big-endian bytes after the wrapped key's bytes, so
        // the digest changes with it.
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }
}
