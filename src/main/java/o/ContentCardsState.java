package o;

/**
 * The state a ContentCardsBinding is bound to; the callers read no fields of it.
 */
public class ContentCardsState {
}
