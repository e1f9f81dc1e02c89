/*
 * An empty subtype of BaseColumn that declares nothing of its own.
 */
package o;

public interface SubjectDnUtf8Column extends BaseColumn {
}
