package o;

/** The rows of a settings list. */
public final class SettingListModel {
    private SettingListModel() {
    }

    /** A settings row that the setting labels layout (SettingLabelsBinding) holds; its texts come from the layout. */
    public static final class Item {
    }
}
