// Stand-in for the Zendesk Support SDK (not served): the author of a comment.
package zendesk.support;

public class User {
    private final Long id;
    private final String name;
    private final boolean agent;

    User(Long id, String name, boolean agent) {
        this.id = id;
        this.name = name;
        this.agent = agent;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAgent() {
        return agent;
    }
}
