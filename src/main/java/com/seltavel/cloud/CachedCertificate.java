/*
 * Holds one certificate entry with its key material, and keeps a process-wide map of entries by id
 * that is mirrored to an encrypted JSON array file in the configured cache directory. updateCache
 * loads the file into the static map on first use, passes the map to a callback under the class
 * lock, and rewrites or deletes the file only when the callback returns true. readCache goes
 * through that same path with a callback that returns false, so it never writes. clearCache drops
 * both the map and the file, so the next call starts from an empty map.
 */
package com.seltavel.cloud;

import com.seltavel.cloud.converters.Base64Converter;
import com.seltavel.cloud.converters.DateTimeConverter;
import com.seltavel.cloud.converters.JsonAdapter;
import com.seltavel.cloud.converters.JsonMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@NoArgsConstructor
@AllArgsConstructor
public class CachedCertificate {
    /**
     * Mutable field holder whose build() always creates an entry with errorCount 0, which is why
     * its toString prints errorCount=0.
     */
    public static class CachedCertificateBuilder {
        public String id;
        public byte[] certificate;
        public byte[] key;
        public byte[] kmCertificate;
        public byte[] kmKey;
        public byte[] seed;
        public Date updatedAt;

        @Override
        public String toString() {
            return "CachedCertificate.CachedCertificateBuilder(id=" + this.id
                    + ", certificate=" + Arrays.toString(this.certificate)
                    + ", key=" + Arrays.toString(this.key)
                    + ", kmCertificate=" + Arrays.toString(this.kmCertificate)
                    + ", kmKey=" + Arrays.toString(this.kmKey)
                    + ", seed=" + Arrays.toString(this.seed)
                    + ", updatedAt=" + this.updatedAt
                    + ", errorCount=0)";
        }
        
        public CachedCertificate build() {
            return new CachedCertificate(this.id, this.certificate, this.key, this.kmCertificate, this.kmKey, this.seed, this.updatedAt, 0);
        }
    }

    public String id;

    @NonNull
    @JsonAdapter(value = Base64Converter.class)
    public byte[] certificate;

    @NonNull
    @JsonAdapter(value = Base64Converter.class)
    public byte[] key;

    @JsonAdapter(value = Base64Converter.class)
    public byte[] kmCertificate;

    @JsonAdapter(value = Base64Converter.class)
    public byte[] kmKey;

    @JsonAdapter(value = Base64Converter.class)
    public byte[] seed;

    @JsonAdapter(value = DateTimeConverter.class)
    public Date updatedAt;

    public int errorCount;

    /**
     * Stays null until the first updateCache call fills it, and clearCache sets it back to null;
     * every method here reads or replaces it only while holding the CachedCertificate.class
     * monitor.
     */
    public static Map<String, CachedCertificate> cache;

    /**
     * The callback runs inside the class lock, so its changes to the map are serialized with every
     * other cache call; returning true asks for the whole map to be persisted.
     */
    public static void updateCache(Function<Map<String, CachedCertificate>, Boolean> func) {
        synchronized (CachedCertificate.class) {
            if (cache == null) {
                cache = new HashMap<>();
                
                File cacheFile = new File(Config.getInstance().cacheDir, "Cloud_NPKI_Cached_Certificates.json");
                // A missing or empty file leaves the new empty map in place, and since the map is
                // no longer null the file is not read again until clearCache.
                if (cacheFile.exists() && cacheFile.length() > 0) {
                    byte[] data = null;
                    try (InputStream cacheStream = new FileInputStream(cacheFile)) {
                        data = new byte[(int) cacheFile.length()];
                        cacheStream.read(data);
                    } catch (IOException e) {
                        data = null;
                    }

                    // A read error, a decrypt that throws or returns null, or text that is not a
                    // JSON array all end in an empty Optional, so an unreadable file yields an
                    // empty cache instead of an exception.
                    Optional.ofNullable(data)
                            .flatMap(d -> {
                                try {
                                    return Optional.ofNullable(AesGcmCipher.getInstance().decrypt(d));
                                } catch (Exception e) {
                                    return Optional.empty();
                                }
                            })
                            .map(d -> new String(d, StandardCharsets.UTF_8))
                            .flatMap(msg -> {
                                try {
                                    return Optional.of(new JSONArray(msg));
                                } catch (JSONException e) {
                                    return Optional.empty();
                                }
                            })
                            .ifPresent(msg -> {
                                CachedCertificate[] certificates = new JsonMapper().toArray(msg, CachedCertificate.class);
                                for (CachedCertificate certificate : certificates) {
                                    // Entries that share an id overwrite each other, so the last
                                    // one in the array wins.
                                    cache.put(certificate.id, certificate);
                                }
                            });
                }
            }
            if (func.apply(cache)) {
                File cacheFile = new File(Config.getInstance().cacheDir, "Cloud_NPKI_Cached_Certificates.json");
                // If the callback left no entries, or reset the map through clearCache, the file
                // is removed rather than written as an encrypted empty array.
                if (cache == null || cache.isEmpty()) {
                    if (cacheFile.exists()) {
                        cacheFile.delete();
                    }
                    return;
                }

                // The whole map is serialized and encrypted again on every persisting call, and
                // the file is truncated and overwritten (append is false).
                CachedCertificate[] certs = cache.values().toArray(new CachedCertificate[0]);
                byte[] rawData = new JsonMapper().toJsonArray(certs).toString().getBytes(StandardCharsets.UTF_8);
                byte[] encryptedData = AesGcmCipher.getInstance().encrypt(rawData);
                
                try (OutputStream cacheStream = new FileOutputStream(cacheFile, false)) {
                    cacheStream.write(encryptedData);
                } catch (IOException e) {
                    // Write failures escape as unchecked exceptions, while the in-memory map
                    // already holds the callback's changes.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Changes the consumer makes to the map stay in memory only, and reach the file when a later
     * updateCache callback returns true.
     */
    public static void readCache(Consumer<Map<String, CachedCertificate>> func) {
        synchronized (CachedCertificate.class) {
            CachedCertificate.updateCache(x -> {
                func.accept(x);
                return false;
            });
        }
    }

    public static void clearCache() {
        synchronized (CachedCertificate.class) {
            cache = null;
            File cacheFile = new File(Config.getInstance().cacheDir, "Cloud_NPKI_Cached_Certificates.json");
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
        }
    }
}
