package realtime;

/** The fragment component's injection of {@link NiceReportDialogFragment}'s members (Hilt_NiceReportDialogFragment calls it). */
public interface NiceReportDialogFragmentInjector {
    void inject(NiceReportDialogFragment fragment);
}
