package o;

import net.melvivio.droidx3.common.DroidXState;

public final class TrailingPaddingStripper implements Padding {
    private String label = DroidXState.iIiiiiiiiI("");
    private final byte padding;

    // The last byte holds the pad length; values of 15 or more mean the data is not padded.
    @Override
    public final byte[] removePadding(byte[] data) {
        int padLength = data[data.length - 1] & 255;
        if (padLength < 15) {
            int index = 2;
            while (index < padLength + 1 && data[data.length - index] == 0) {
                index++;
            }
            byte[] stripped = new byte[(data.length - padLength)];
            System.arraycopy(data, 0, stripped, 0, stripped.length);
            data = stripped;
        }
        return data;
    }

    public TrailingPaddingStripper() {
        padding = 0;
    }
}
