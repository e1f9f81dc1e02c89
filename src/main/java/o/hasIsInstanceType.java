/*
 * Consumer that casts each accepted value to Exception and forwards it, together with its
 * snapToPage, to snapToPage.ProtoBufTypeBuilder.
 */
package o;

public final class hasIsInstanceType implements java.util.function.Consumer {
    public final snapToPage page;

    public hasIsInstanceType(snapToPage snaptopage) {
        this.page = snaptopage;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not an Exception throws ClassCastException here; the last argument is
        // the current time cut to an int.
        snapToPage.ProtoBufTypeBuilder(new Object[]{this.page, (Exception) obj}, 1056925218, -1056925205,
                (int) System.currentTimeMillis());
    }
}
