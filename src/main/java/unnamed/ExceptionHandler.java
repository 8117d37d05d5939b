package unnamed;

import i.d.a.l_2;
import i.d.b.h_2;
import i.d.b.i_2;

public final class ExceptionHandler extends i_2 implements l_2 {
    public static final ExceptionHandler first;
    public static final ExceptionHandler second;
    /**
     * Only 0 and 1 are handled; the two shared instances cover both.
     */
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
    public final Object a(Object throwable) {
        int idx = this.index;
        if (idx != 0) {
            if (idx != 1) {
                // Any index other than 0 or 1 ends here. Throwing null raises a
                // NullPointerException.
                throw null;
            }
            h_2.d((Throwable)throwable, "it");
            return null;
        }
        h_2.d((Throwable)throwable, "it");
        return null;
    }
}
