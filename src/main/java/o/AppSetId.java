package o;

/**
 * An app set id as the ad payload carries it (AppSetIdTypeAdapter): its scope and the id itself.
 */
public final class AppSetId {
    /** The id's scope. */
    public int scope;
    /** The id. */
    public String id;

    public AppSetId() {
    }

    /** An id of the given scope. */
    public static AppSetId of(int scope, String id) {
        AppSetId appSetId = new AppSetId();
        appSetId.scope = scope;
        appSetId.id = id;
        return appSetId;
    }
}
