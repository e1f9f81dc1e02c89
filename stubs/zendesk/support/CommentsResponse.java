// Stand-in for the Zendesk Support SDK (not served): a page of comments and their authors.
package zendesk.support;

import java.util.List;

public class CommentsResponse {
    private final List<CommentResponse> comments;
    private final List<User> users;

    CommentsResponse(List<CommentResponse> comments, List<User> users) {
        this.comments = comments;
        this.users = users;
    }

    /** Newest first. */
    public List<CommentResponse> getComments() {
        return comments;
    }

    public List<User> getUsers() {
        return users;
    }
}
