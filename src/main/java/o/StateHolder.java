/*
 * Holds a BaseResponse state created at construction and a change counter that reset zeroes.
 */
package o;

public abstract class StateHolder {
    private int changeCount;
    public BaseResponse state;

    public StateHolder() {
        state = new BaseResponse();
    }

    public final void reset() {
        changeCount = 0;
    }

    public final MessagesResponse getMessages() {
        return (MessagesResponse) (Object) state;
    }
}
