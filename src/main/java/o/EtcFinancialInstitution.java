/*
 * Public marker interface that adds no members to SharedMarker.
 */
package o;

public interface EtcFinancialInstitution extends SharedMarker {

}
