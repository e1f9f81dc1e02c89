/*
 * Loads the cached list of certificate info records from an encrypted JSON array file and returns
 * them, dropping the whole list once any dated record is older than the configured lifetime in
 * days. Each call reads the file into a fresh map under the class lock, so nothing is kept between
 * calls. This method never writes or deletes the file.
 */
package com.seltavel.cloud;

import com.seltavel.cloud.converters.JsonMapper;
import com.seltavel.cloud.models.CertificateInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;

public class CertificateListCache {
    public static CertificateInfo[] loadCertificateInfos() {
        synchronized (CertificateListCache.class) {
            Map<String, CertificateInfo> cache = new HashMap<>();

            File cacheFile = new File(Config.getInstance().cacheDir, "Cloud_NPKI_Cached_Certificates_List_Info.json");
            if (cacheFile.exists() && cacheFile.length() > 0) {
                byte[] data = null;
                try (InputStream cacheStream = new FileInputStream(cacheFile)) {
                    data = new byte[(int) cacheFile.length()];
                    cacheStream.read(data);
                } catch (IOException e) {
                    data = null;
                }

                // Read, decrypt and parse failures all end in an empty Optional, so the method
                // returns an empty array instead of throwing.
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
                            int cacheCertificateListLifeCycle = Config.getInstance().cacheCertificateListLifeCycle;
                            for (CertificateInfo certificateInfo : new JsonMapper().toArray(msg, CertificateInfo.class)) {
                                // Records without a download date never count as expired.
                                if (certificateInfo.getDownloadDate() != null) {
                                    Calendar cal = Calendar.getInstance();
                                    cal.setTime(certificateInfo.getDownloadDate());
                                    // Example: with a lifetime of 7 and a download date of the 1st
                                    // at 10:00, the record expires once the current time passes
                                    // the 8th at 10:00.
                                    cal.add(Calendar.DAY_OF_MONTH, cacheCertificateListLifeCycle);

                                    // one outdated entry invalidates the whole cached list
                                    if (cal.getTime().before(new Date())) {
                                        // return leaves only the lambda; with the map cleared, the
                                        // method returns an empty array even for records read
                                        // before this one.
                                        cache.clear();
                                        return;
                                    }
                                }
                                // Duplicate ids keep the last record read.
                                cache.put(certificateInfo.getId(), certificateInfo);
                            }
                        });
            }

            return cache.values().toArray(new CertificateInfo[0]);
        }
    }
}
