package com.quarira.transkey.keyprovider;

import java.security.PrivilegedAction;

/**
 * Registers the services of a {@link TransKeyProvider} in a privileged block.
 */
class ProviderInstallAction implements PrivilegedAction<Object> {
    final TransKeyProvider provider;


    public Void runRegistration() {
        provider.registerServices();
        return null;
    }


    ProviderInstallAction(final TransKeyProvider provider) {
        this.provider = provider;
    }


    @Override
    public Object run() {
        return runRegistration();
    }
}
