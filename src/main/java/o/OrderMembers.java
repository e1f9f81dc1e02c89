package o;

/**
 * Model that OrderMembersTypeAdapter reads and writes.
 */
public class OrderMembers {
    public java.util.List<String> tags;
    public MemberInfo accMember;
    public MemberInfo userMember;
    public MemberInfo extraMember;
    public String option;
}
