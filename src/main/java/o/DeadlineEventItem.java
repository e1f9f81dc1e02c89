package o;

/**
 * One event of the economic calendar (DeadlineEventBinding): its country, time, description, info,
 * impact and the impact's importance.
 */
public final class DeadlineEventItem {
    private final String country;
    private final String time;
    private final String description;
    private final String info;
    private final String impact;
    private final String importance;

    public DeadlineEventItem(String country, String time, String description, String info, String impact, String importance) {
        this.country = country;
        this.time = time;
        this.description = description;
        this.info = info;
        this.impact = impact;
        this.importance = importance;
    }

    public String getCountry() {
        return country;
    }

    public String getTime() {
        return time;
    }

    public String getDescription() {
        return description;
    }

    public String getInfo() {
        return info;
    }

    public String getImpact() {
        return impact;
    }

    public String getImportance() {
        return importance;
    }

    /** The binding's keyed reads of an item (args[0]) by the sum of the first two keys: 0 the importance. */
    public static Object dispatch(Object[] args, int k1, int k2, int k3) {
        DeadlineEventItem item = (DeadlineEventItem) args[0];
        if (k1 + k2 == 0) {
            return item.getImportance();
        }
        throw new IllegalArgumentException("DeadlineEventItem: unknown keys " + k1 + "/" + k2);
    }
}
