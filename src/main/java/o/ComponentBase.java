package o;

/**
 * The holder of a generated dependency component under the name the Hilt services and component
 * markers use; its member comes from ComponentSource.
 */
public interface ComponentBase extends ComponentSource {
}
