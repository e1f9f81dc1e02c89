/*
 * Declares an authorization URL type that adds no members beyond UrlSource.
 */
package o;

public interface AuthorizationUrl extends UrlSource {
}
