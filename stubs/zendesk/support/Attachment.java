// Stand-in for the Zendesk Support SDK (not served): an uploaded file; the content URL points at
// the file on this device.
package zendesk.support;

public class Attachment {
    private final Long id;
    private final String fileName;
    private final String contentUrl;
    private final String contentType;
    private final Long size;
    private final Long width;
    private final Long height;

    Attachment(Long id, String fileName, String contentUrl, String contentType, Long size, Long width, Long height) {
        this.id = id;
        this.fileName = fileName;
        this.contentUrl = contentUrl;
        this.contentType = contentType;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    public Long getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public Long getSize() {
        return size;
    }

    public Long getWidth() {
        return width;
    }

    public Long getHeight() {
        return height;
    }
}
