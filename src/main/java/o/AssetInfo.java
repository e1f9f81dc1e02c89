package o;

/**
 * An asset as the list rows show it: its name, code, tag and market labels and the line under it
 * (FavoriteGroupItemBinding), and its display text, the name (SimpleTextBinding).
 */
public final class AssetInfo {
    public final String name;
    public final String code;
    public final String tagLabel;
    public final String marketLabel;
    public final String subInfo;
    public final String displayText;

    public AssetInfo(String name, String code, String tagLabel, String marketLabel, String subInfo) {
        this.name = name;
        this.code = code;
        this.tagLabel = tagLabel;
        this.marketLabel = marketLabel;
        this.subInfo = subInfo;
        this.displayText = name;
    }
}
