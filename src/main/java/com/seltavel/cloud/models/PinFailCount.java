/*
 * Holds a certificate's PIN failure state: its id, the failure count, the maximum count and a lock
 * flag. Each field carries a @ColumnName key (cert_id, error_count, max_error_count, is_lock).
 * Only the lock flag also names a converter, BooleanConverter, through @JsonAdapter.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.converters.BooleanConverter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.JsonAdapter;

public class PinFailCount {
    public boolean isLock() {
        return isLock;
    }

    public int getMaxErrorCount() {
        return maxErrorCount;
    }

    public int getFailed() {
        return failed;
    }

    public String getCertificateId() {
        return certificateId;
    }

    /**
     * isLock is public and has no setter, unlike the other three fields, which are private and set
     * through their setters.
     */
    @JsonAdapter(BooleanConverter.class)
    @ColumnName("is_lock")
    public boolean isLock;

    @ColumnName("cert_id")
    private String certificateId;

    @ColumnName("error_count")
    private int failed;

    public void setMaxErrorCount(int maxErrorCount) {
        this.maxErrorCount = maxErrorCount;
    }

    @ColumnName("max_error_count")
    private int maxErrorCount;

    public void setFailed(int failed) {
        this.failed = failed;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

}
