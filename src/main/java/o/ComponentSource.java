package o;

/**
 * A holder of a generated dependency component: the Hilt base activities and fragments implement it,
 * and callers check the application against it before asking for the component.
 */
public interface ComponentSource extends GeneratedComponentProvider {
    Object generatedComponent();
}
