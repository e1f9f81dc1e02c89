/*
 * Marker interface that adds no members to ReportBase.
 */
package o;

public interface ReportPayloadBuilder extends ReportBase {
}
