/*
 * Caches one Glide Key per package name for the life of the process. The key is built from the
 * package's versionCode or, if the package info can't be read, from a random UUID.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class PackageIdProviderCache {
    private static final ConcurrentMap<String, Key> providers = new ConcurrentHashMap();

    private static PackageInfo getPackageInfoOrNull(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    public static Key getIdProvider(Context context) {
        String packageName = context.getPackageName();
        ConcurrentMap<String, Key> concurrentMap = providers;
        Key packageIdProvider = concurrentMap.get(packageName);
        if (packageIdProvider == null) {
            PackageInfo packageInfoOrNull = getPackageInfoOrNull(context);
            // falls back to a random id when the package info is unavailable
            ObjectKey versionIdProvider = new ObjectKey(packageInfoOrNull != null ? String.valueOf(packageInfoOrNull.versionCode) : UUID.randomUUID().toString());
            // putIfAbsent settles races. If another thread stored a key first, that key is
            // returned and the one built here is dropped, so every caller for a package sees the
            // same key, including a random one.
            Key packageIdProvider2 = concurrentMap.putIfAbsent(packageName, versionIdProvider);
            return packageIdProvider2 == null ? versionIdProvider : packageIdProvider2;
        }
        return packageIdProvider;
    }
}
