package core;

/**
 * Told when the DroidX service's initialisation has finished, with its result code.
 */
public interface InitCompleteListener {
    void onInitComplete(int resultCode);
}
