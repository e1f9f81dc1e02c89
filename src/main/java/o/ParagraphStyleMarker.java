/*
 * Declares no members of its own; it only adds ParagraphStyleBase under another type name.
 */
package o;

public interface ParagraphStyleMarker extends ParagraphStyleBase {
}
