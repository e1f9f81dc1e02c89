// Stand-in for the Zendesk Support SDK (not served): a comment on a request in the local store.
package zendesk.support;

import java.util.Date;
import java.util.List;

public class Comment {
    private final Long id;
    private final Long authorId;
    private final String body;
    private final String htmlBody;
    private final List<Attachment> attachments;
    private final Date createdAt;

    Comment(Long id, Long authorId, String body, String htmlBody, List<Attachment> attachments, Date createdAt) {
        this.id = id;
        this.authorId = authorId;
        this.body = body;
        this.htmlBody = htmlBody;
        this.attachments = attachments;
        this.createdAt = createdAt;
    }

    public Long getId() {
        return id;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public String getBody() {
        return body;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
