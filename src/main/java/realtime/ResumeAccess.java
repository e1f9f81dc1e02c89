package realtime;

/**
 * Access that lets a widget configuration resume its target; it declares no members.
 */
public interface ResumeAccess {
}
