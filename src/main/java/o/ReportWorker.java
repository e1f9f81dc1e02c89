/*
 * Another BaseListener sub-interface that declares no members of its own.
 */
package o;

public interface ReportWorker extends BaseListener {
}
