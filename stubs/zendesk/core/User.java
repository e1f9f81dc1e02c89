// Stand-in for the Zendesk SDK (not served): the support user record.
package zendesk.core;

public class User {
    private final Long id;

    public User(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
