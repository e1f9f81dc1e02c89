// Stand-in for the Zendesk Support SDK (not served): a support request as the local store
// (Support) reports it.
package zendesk.support;

import java.util.Date;
import java.util.List;

public class Request {
    private final String id;
    private final String description;
    private final String status;
    private final Long requesterId;
    private final Date createdAt;
    private final Date updatedAt;
    private final Comment lastComment;
    private final Integer commentCount;
    private final List<User> lastCommentingAgents;

    Request(String id, String description, String status, Long requesterId, Date createdAt, Date updatedAt,
            Comment lastComment, Integer commentCount, List<User> lastCommentingAgents) {
        this.id = id;
        this.description = description;
        this.status = status;
        this.requesterId = requesterId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.lastComment = lastComment;
        this.commentCount = commentCount;
        this.lastCommentingAgents = lastCommentingAgents;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public Long getRequesterId() {
        return requesterId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Comment getLastComment() {
        return lastComment;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public List<User> getLastCommentingAgents() {
        return lastCommentingAgents;
    }
}
