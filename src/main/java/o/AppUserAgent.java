/*
 * Builds and caches two user-agent strings, each a fixed prefix joined to
 * AppBuildInfo.getSuffix(), using double-checked locking on the class; the no-argument getters
 * reuse the cached value.
 */
package o;

public class AppUserAgent {
    static volatile String spUserAgent;
    static volatile String userAgent;
    
    public static String getSpUserAgent() {
        return getSpUserAgent(false);
    }
    
    /**
     * Passing true rebuilds the string even when one is cached, so a changed suffix is picked up;
     * the volatile field makes the new value visible to other threads.
     */
    public static String getSpUserAgent(final boolean b) {
        if (AppUserAgent.spUserAgent == null || b) {
            synchronized (AppUserAgent.class) {
                if (AppUserAgent.spUserAgent == null || b) {
                    AppUserAgent.spUserAgent = new StringBuilder("and_sp_7.55.0_").append(AppBuildInfo.getSuffix()).toString();
                }
            }
        }
        return AppUserAgent.spUserAgent;
    }
    
    public static String getUserAgent() {
        return getUserAgent(false);
    }
    
    public static String getUserAgent(final boolean b) {
        if (AppUserAgent.userAgent == null || b) {
            synchronized (AppUserAgent.class) {
                if (AppUserAgent.userAgent == null || b) {
                    AppUserAgent.userAgent = new StringBuilder("and_7.55.0_").append(AppBuildInfo.getSuffix()).toString();
                }
            }
        }
        return AppUserAgent.userAgent;
    }
}
