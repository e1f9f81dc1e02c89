package o;

/**
 * The members area block of a backend response.
 * No caller reads its keys, so it is kept whole as the server's named values (see DataObject).
 */
public class MembersAreaInfo extends DataObject {
    public MembersAreaInfo() {
        super();
    }
}
