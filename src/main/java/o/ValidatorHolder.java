/*
 * Chooses between a process-wide override validator and a caller-supplied default, and rethrows
 * any check failure through ExceptionWrapper.
 */
package o;

public final class ValidatorHolder {

    private static volatile Validator overrideValidator;

    // Uses the installed validator when present, otherwise the given default.
    public static boolean validate(Validator defaultChecker) {
        if (defaultChecker == null) {
            throw new NullPointerException("defaultChecker == null");
        }
        // The volatile field is read once, so the null test and the call see the same validator.
        Validator validator = overrideValidator;
        try {
            if (validator == null) {
                return defaultChecker.isValid();
            }
            return validator.isValid();
        } catch (Exception e) {
            throw ExceptionWrapper.wrap(e);
        }
    }
}
