package o;

/**
 * Marker type that adds no members beyond BaseContract.
 */
public interface ValidRingtoneUri extends BaseContract {
}
