/*
 * State that reports readiness, loading, activity and the current MeasureResult.
 */
package o;

public interface MeasureInputsState extends BaseState
{
    boolean isReady();
    
    boolean isLoading();
    
    MeasureResult getResult();
    
    boolean isActive();
}
