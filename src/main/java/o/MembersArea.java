package o;

/**
 * The members area block of a response.
 * No caller reads its keys, so it is kept whole as the server's named values (see DataObject).
 */
public class MembersArea extends DataObject {
    public MembersArea() {
        super();
    }
}
