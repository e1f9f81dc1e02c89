/*
 * Builds default ChannelConfig arrays and adjusts them. One method makes a one-dimensional array
 * with one named config per channel name, each carrying a single id. Another makes a
 * two-dimensional grid of unnamed cells, each carrying a pair of ids. setFlags then changes chosen
 * columns of a grid to mode 10 and sets a different gravity, the enabled flag and the separators.
 */
package o;

import java.lang.reflect.Array;

public final class SerializerUtils {
    private static final char[] SEPARATORS = {'%', ','};
    private static final int SINGLE_ID = ZoomConstants.Attributes.SINGLE;
    private static final int PAIR_FIRST_ID = ZoomConstants.Attributes.PAIR_FIRST;
    private static final int PAIR_SECOND_ID = ZoomConstants.Attributes.PAIR_SECOND;
    private static final int DEFAULT_MODULE = ZoomConstants.Module.DEFAULT;

    public static ChannelConfig[] create(String[] channelNames) {
        // Null or empty input gives null rather than an empty array, so callers must handle null.
        if (channelNames == null || channelNames.length == 0) {
            return null;
        }
        ChannelConfig[] config = new ChannelConfig[channelNames.length];
        for (int i = 0; i < channelNames.length; i++) {
            config[i] = new ChannelConfig();
            config[i].name = channelNames[i];
            config[i].module = DEFAULT_MODULE;
            config[i].width = 14;
            config[i].height = 12;
            config[i].ids = new int[]{SINGLE_ID};
            config[i].spacing = 90;
            config[i].offset = 40;
            config[i].gravity = 17;
        }
        return config;
    }

    /**
     * Creates a strings-by-channels grid. Zero in either dimension gives null: create(3, 0)
     * returns null, while create(2, 3) gives 6 configs.
     */
    public static ChannelConfig[][] create(int strings, int channels) {
        if (strings == 0 || channels == 0) {
            return null;
        }
        // Array.newInstance with two lengths allocates the full rectangular grid, so every row
        // exists before the loop fills it.
        ChannelConfig[][] config = (ChannelConfig[][]) Array.newInstance(ChannelConfig.class, strings, channels);
        for (int i = 0; i < strings; i++) {
            for (int j = 0; j < channels; j++) {
                config[i][j] = new ChannelConfig();
                config[i][j].module = DEFAULT_MODULE;
                config[i][j].width = 14;
                config[i][j].height = 12;
                config[i][j].ids = new int[]{PAIR_FIRST_ID, PAIR_SECOND_ID};
                config[i][j].spacing = 90;
                config[i][j].offset = 40;
                config[i][j].gravity = 17;
            }
        }
        return config;
    }

    /**
     * Every row gets the same columns changed. Each value in channels must be a valid column index
     * or an ArrayIndexOutOfBoundsException is thrown. A duplicate index simply repeats the same
     * writes, and a null config is ignored.
     */
    public static void setFlags(ChannelConfig[][] config, int... channels) {
        if (config == null) {
            return;
        }
        for (int i = 0; i < config.length; i++) {
            for (int channel : channels) {
                config[i][channel].mode = 10;
                config[i][channel].gravity = 21;
                config[i][channel].enabled = true;
                // Every changed cell shares the same SEPARATORS array rather than a copy, so
                // altering it through one cell alters it for all.
                config[i][channel].separator = SEPARATORS;
            }
        }
    }
}
