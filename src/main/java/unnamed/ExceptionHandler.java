/*
 * Supplies two shared one-argument Kotlin function objects that accept a Throwable, fail on null
 * through the parameter check, and return null; the index fixed at construction picks the branch
 * in invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExceptionHandler extends Lambda implements Function1 {
    public static final ExceptionHandler first;
    public static final ExceptionHandler second;
    public final int index;

    static {
        first = new ExceptionHandler(0);
        second = new ExceptionHandler(1);
    }

    public ExceptionHandler(int index) {
        super(1);
        this.index = index;
    }

    // Both variants only check the throwable for null and ignore it
    @Override
    public final Object invoke(Object throwable) {
        int idx = this.index;
        if (idx != 0) {
            if (idx != 1) {
                // Any index other than 0 or 1 reaches throw null, raising NullPointerException.
                throw null;
            }
            Intrinsics.checkNotNullParameter((Throwable)throwable, "it");
            return null;
        }
        Intrinsics.checkNotNullParameter((Throwable)throwable, "it");
        return null;
    }
}
