package o;

/**
 * One question-and-answer item of a protocol message.
 * No caller reads its keys, so it is kept whole as the server's named values (see DataObject).
 */
public class QnaItem extends DataObject {
    public QnaItem() {
        super();
    }
}
