package o;

/**
 * Session log entry handed out by {@link Provider#provide()} and held by log events as the
 * session user info; its callers read no members of it.
 */
public class SessionEventLog {
}
