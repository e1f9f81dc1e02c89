// Stand-in for the Zendesk Support SDK (not served): a comment the user adds to a request.
package zendesk.support;

import java.util.List;

public class EndUserComment {
    private String value;
    private List<String> attachments;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** Upload tokens from UploadResponse. */
    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }
}
