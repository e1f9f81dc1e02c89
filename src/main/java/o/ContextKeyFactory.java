package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Cache key of an app's installed version: entries cached under it are not reused after the app
 * is updated. One key is kept per package.
 */
public final class ContextKeyFactory {
    private static final ConcurrentMap<String, CacheKey> KEYS = new ConcurrentHashMap<>();

    private ContextKeyFactory() {
    }

    public static CacheKey create(Context context) {
        String packageName = context.getPackageName();
        CacheKey key = KEYS.get(packageName);
        if (key == null) {
            CacheKey created = new VersionKey(versionOf(context));
            key = KEYS.putIfAbsent(packageName, created);
            if (key == null) {
                key = created;
            }
        }
        return key;
    }

    private static String versionOf(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown version gets a key of its own, so nothing is shared with a known one.
            return java.util.UUID.randomUUID().toString();
        }
    }

    private static final class VersionKey implements CacheKey {
        private final String version;

        VersionKey(String version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionKey && version.equals(((VersionKey) o).version);
        }

        @Override
        public int hashCode() {
            return version.hashCode();
        }

        @Override
        public void updateDigest(MessageDigest messageDigest) {
            messageDigest.update(version.getBytes(StandardCharsets.UTF_8));
        }
    }
}
