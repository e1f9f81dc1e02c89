package o;

/**
 * Model that MemberInfoPairTypeAdapter reads and writes.
 */
public class MemberInfoPair {
    public MemberUserInfo first;
    public MemberUserInfo second;
}
