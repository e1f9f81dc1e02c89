package o;

/**
 * The choices of a three-row radio settings layout (RadioSettingsBinding): each row's choice (0 the
 * first option, 1 the second) and whether the first row can be changed (availability 1).
 */
public final class RadioSettings {
    private final int firstChoice;
    private final int secondChoice;
    private final int thirdChoice;
    private final int availability;

    public RadioSettings(int firstChoice, int secondChoice, int thirdChoice, int availability) {
        this.firstChoice = firstChoice;
        this.secondChoice = secondChoice;
        this.thirdChoice = thirdChoice;
        this.availability = availability;
    }

    public int getFirstChoice() {
        return firstChoice;
    }

    public int getSecondChoice() {
        return secondChoice;
    }

    public int getThirdChoice() {
        return thirdChoice;
    }

    public int getAvailability() {
        return availability;
    }

    /** The binding's keyed reads of settings (args[0]) by the sum of the first two keys: 3 the third choice. */
    public static Object dispatch(Object[] args, int k1, int k2, int k3) {
        RadioSettings settings = (RadioSettings) args[0];
        if (k1 + k2 == 3) {
            return settings.getThirdChoice();
        }
        throw new IllegalArgumentException("RadioSettings: unknown keys " + k1 + "/" + k2);
    }
}
