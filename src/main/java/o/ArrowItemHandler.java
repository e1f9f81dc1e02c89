package o;

/** Told when a topic row (ArrowItemBinding) is tapped, with the row's request. */
public interface ArrowItemHandler {
    void onItemSelected(GetTopicsRequest item);
}
