/*
 * Holds private copies of a public and a private key and signs data with the native core's
 * pkcs1Sign. It throws IllegalStateException until the static initialized flag is set.
 */
package com.seltavel.cloud;

import com.seltavel.cloud.core.Native;

import java.util.Arrays;

import lombok.NonNull;

public class CloudSigner {
    public final byte[] publicKey;

    public final byte[] privateKey;

    public static boolean initialized;

    public CloudSigner(@NonNull byte[] publicKey, @NonNull byte[] privateKey) {
        // Cloning lets finalize zero these copies without touching the caller's arrays.
        this.publicKey = publicKey.clone();
        this.privateKey = privateKey.clone();
    }

    public byte[] sign(byte[] rawData) {
        Native coreInstance;

        synchronized (CloudSigner.class) {
            if (!CloudSigner.initialized) {
                throw new IllegalStateException("CloudCore is not initialized.");
            }

            coreInstance = Native.getInstance();
        }

        return coreInstance.pkcs1Sign(rawData, this.privateKey);
    }

    @Override
    public void finalize() {
        Arrays.fill(this.publicKey, (byte) 0);
        Arrays.fill(this.privateKey, (byte) 0);
    }
}
