package o;

/**
 * 길이가 바뀔 때 호출되는 리스너 인터페이스
 * */
public interface LengthChangeListener {

    /**
     * length is the new length after the change.
     */
    void onLengthChanged(int length);
}
