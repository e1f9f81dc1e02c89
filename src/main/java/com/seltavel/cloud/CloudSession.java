/*
 * Holds one cloud session (user id, device id, signer, numeric status and a registered flag) and a
 * process-wide current session shared through a static field. current() creates an empty session
 * on first use, and makeCurrent() replaces the shared one under the same class lock.
 * transformBytes signs non-empty input with the session's signer, and the status value decides
 * readiness.
 */
package com.seltavel.cloud;

import java.util.Objects;
import java.util.Optional;

public class CloudSession {
    public static CloudSession instance;
    
    /**
     * Creates a blank session (ids and signer null, status 1) only when none is set; the second
     * null check inside the lock stops two racing threads from each installing their own.
     */
    public static CloudSession current() {
        if (instance == null) {
            synchronized (CloudSession.class) {
                if (instance == null) {
                    instance = new CloudSession();
                }
            }
        }
        return instance;
    }
    
    public final String userId;
    public final String deviceId;
    public final CloudSigner keyPair;
    public int status;
    public boolean registered;
    
    public CloudSession() {
        this.userId = null;
        this.deviceId = null;
        this.keyPair = null;
        this.status = 1;
        this.registered = false;
    }
    
    public CloudSession(final String userId, final String deviceId, final CloudSigner keyPair, final int status, final boolean registered) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.keyPair = keyPair;
        this.status = status;
        this.registered = registered;
    }
    
    public CloudSession makeCurrent() {
        synchronized (CloudSession.class) {
            instance = this;
        }
        return this;
    }
    
    /**
     * The no-argument constructor always yields false here, since it leaves all three fields null.
     */
    public boolean isComplete() {
        return userId != null && deviceId != null && keyPair != null;
    }

    /**
     * The signer null check runs before the input is looked at, so a session without a key pair
     * throws NullPointerException even for null or empty input; otherwise those inputs return null
     * unsigned.
     */
    public byte[] transformBytes(byte[] bytes) {
        final Optional<byte[]> optional = Optional.ofNullable(bytes)
                .filter(v -> v.length > 0);
        final CloudSigner signer = Objects.requireNonNull(keyPair);
        return optional
                .map(v -> signer.sign(v))
                .orElse(null);
    }
    
    /**
     * Status 2 and 3 count as ready; the status 1 set by the no-argument constructor is neither
     * ready nor activated.
     */
    public boolean isReady() {
        return status == 2 || status == 3;
    }

    public boolean isActivated() {
        return status == 3;
    }
}
