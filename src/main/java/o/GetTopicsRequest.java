package o;

/** A topic row's request (ArrowItemBinding): the topic's title and subtitle. */
public final class GetTopicsRequest {
    public final String title;
    public final String subtitle;

    public GetTopicsRequest(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
