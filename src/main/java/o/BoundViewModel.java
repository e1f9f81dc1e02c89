package o;

/**
 * The view model a BaseViewModelBinding is bound to; the callers use no members of it.
 */
public class BoundViewModel {
}
