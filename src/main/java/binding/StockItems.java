package binding;

/**
 * The rows that the stock item layout (StockItemBinding, its itemInfo variable) shows.
 */
public final class StockItems {
    private StockItems() {
    }

    /** One stock row: name, category, type, amount and up to three detail lines under a summary. */
    public static final class StockItemInfo {
        public final String name;
        public final ItemCategory category;
        public final String type;
        public final long value;
        public final String summary;
        public final String firstDetail;
        public final String secondDetail;
        public final String thirdDetail;

        public StockItemInfo(String name, ItemCategory category, String type, long value, String summary,
                String firstDetail, String secondDetail, String thirdDetail) {
            this.name = name;
            this.category = category;
            this.type = type;
            this.value = value;
            this.summary = summary;
            this.firstDetail = firstDetail;
            this.secondDetail = secondDetail;
            this.thirdDetail = thirdDetail;
        }
    }
}
