/*
 * Callback interface whose single method receives one SmileConstants.Entry.
 */
package o;

interface SmileWriter {
    void accept(SmileConstants.Entry entry);
}
