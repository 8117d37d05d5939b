// Stand-in for the R ids of androidx.databinding:databinding-runtime (not served). The value is
// pinned to the same id in the app's res/values/public.xml.
package androidx.databinding.library;

public final class R$id {
    public static final int dataBinding = 2131296520;
}
