package o;

/**
 * Element type of QnaRequestItemListType's list (the qnaItems of a wrapper data source); the
 * callers read no fields of it.
 */
public class QnaRequestItem {
}
