package o;

import com.uber.autodispose.OutsideScopeException;

public final class AutoCompleteModeHelper {
    // An out-of-scope request goes to the installed handler when there is one.
    public static CompletionSource requestScopeCompletion(ScopeSource source) throws Exception {
        try {
            return source.requestScope();
        } catch (OutsideScopeException e) {
            OutsideScopeHandler handler = ScopePlugins.outsideScopeHandler;
            if (handler != null) {
                handler.accept(e);
                return Completion.complete();
            }
            return Completion.error(e);
        }
    }
}
