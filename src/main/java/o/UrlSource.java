package o;

/** A source of a URL; AuthorizationUrl is one. */
public interface UrlSource {
}
