package realtime;

/** The fragment component's injection of {@link RankerAlarmDialog}'s members (Hilt_RankerAlarmDialog calls it). */
public interface RankerAlarmDialogInjector {
    void inject(RankerAlarmDialog fragment);
}
