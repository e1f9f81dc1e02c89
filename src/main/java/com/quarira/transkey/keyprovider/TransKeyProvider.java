/*
 * A Java security provider whose constructor fills its property table through a privileged
 * ProviderInstallAction, which calls back into registerServices. installProvider builds one
 * instance under the class lock and adds it to the system provider list at most once per class
 * load, placed before a provider with a matching name or else appended.
 */
package com.quarira.transkey.keyprovider;

import java.security.AccessController;
import java.security.Provider;
import java.security.Security;

import o.StringDecoderA;
import o.StringDecoderC;

public final class TransKeyProvider extends Provider {
    public static final String PROVIDER_NAME = "";

        private static final String ALGORITHM_LABEL = "";
    /**
     * Read and written only under the class lock, and set true only after an insert or add
     * returns, so a failed attempt lets a later call retry.
     */
    private static boolean installed = false;

    /**
     * Registers the algorithm entries of this provider.
     */
    final void registerServices() {
        // Each put maps a decoded key to a decoded value in this provider's table, and a later put
        // with an equal key replaces the earlier value.
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));
        put(StringDecoderA.decode(""), StringDecoderC.decode(""));

    }


    /**
     * Installs the provider once, in place of the position of a matching
     * provider if one is present, otherwise at the end of the list.
     */
    public static void installProvider() {
        synchronized (TransKeyProvider.class) {
            if (!installed) {
                try {
                    final TransKeyProvider newKeyProvider =
                        new TransKeyProvider();
                    Provider[] providers = Security.getProviders();
                    for (int i = 0; i < providers.length; i++) {
                        // Provider positions are one-based, so i + 1 is the matching provider's
                        // own slot; a match at index 0 puts this provider at position 1 and shifts
                        // the match to position 2.
                        if (providers[i].getName().equals(StringDecoderA.decode(""))) {
                            Security.insertProviderAt(newKeyProvider, i + 1);
                            installed = true;
                            return;
                        }
                    }
                    // Reached only when no provider name matched, so the new provider goes last
                    // and ranks lowest.
                    Security.addProvider(newKeyProvider);
                    installed = true;
                } catch (SecurityException ex) {
                    // The flag stays false here, so the next call builds a fresh instance and
                    // tries again.
                    System.out.println(StringDecoderC.decode("") + ex);
                }
            }
        }
    }

    public TransKeyProvider() {
        super("", 0.10, "");
        // Every instance, not only the installed one, runs the registration here.
        AccessController.doPrivileged(new ProviderInstallAction(this));
    }


}
