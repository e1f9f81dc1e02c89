/*
 * Empty interface that declares no methods or constants for implementers.
 */
package realtime;

public interface LocaleHeaderInterceptor {}
