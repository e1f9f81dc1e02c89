package o;

/**
 * Model that ExactDeepLinkTypeAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class ExactDeepLinkModel {
    public DetailModel detail;
}
