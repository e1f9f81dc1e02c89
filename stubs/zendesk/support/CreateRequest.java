// Stand-in for the Zendesk Support SDK (not served): what a new support request is made of.
package zendesk.support;

import java.util.List;

public class CreateRequest {
    private String description;
    private List<CustomField> customFields;
    private List<String> attachments;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    /** Upload tokens from UploadResponse. */
    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }
}
