// Stand-in for the Zendesk Support SDK (not served): a comment as listed in a CommentsResponse.
package zendesk.support;

import java.util.Date;
import java.util.List;

public class CommentResponse {
    private final Comment comment;
    private final String requestId;

    CommentResponse(Comment comment, String requestId) {
        this.comment = comment;
        this.requestId = requestId;
    }

    public Long getId() {
        return comment.getId();
    }

    public String getRequestId() {
        return requestId;
    }

    public Long getAuthorId() {
        return comment.getAuthorId();
    }

    public String getBody() {
        return comment.getBody();
    }

    public String getHtmlBody() {
        return comment.getHtmlBody();
    }

    public List<Attachment> getAttachments() {
        return comment.getAttachments();
    }

    public Date getCreatedAt() {
        return comment.getCreatedAt();
    }
}
