/*
 * Supplies two shared two-argument function objects shaped for folding a coroutine context into a
 * ThreadState. The saver calls updateThreadContext on each ThreadContextElement and appends the
 * result to the state; the restorer takes those values back and passes each to
 * restoreThreadContext. Other elements leave the state untouched, and the same state object is
 * returned as the running accumulator.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadState;

public final class StateAccumulator extends Lambda implements Function2 {
    public static final StateAccumulator restorer;
    public static final StateAccumulator saver;
    public final int index;

    static {
        restorer = new StateAccumulator(0);
        saver = new StateAccumulator(1);
    }

    public StateAccumulator(int index) {
        super(2);
        this.index = index;
    }

    // Index 1 stores each element's previous value in the state; index 0 hands the stored values back
    @Override
    public final Object invoke(Object state, Object element) {
        int idx = index;
        if (idx != 0) {
            if (idx != 1) {
                throw null;
            }
            ThreadState state1 = (ThreadState)state;
            CoroutineContext.Element element1 = (CoroutineContext.Element)element;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state1, "state");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element1, "element");
            if (element1 instanceof ThreadContextElement) {
                CoroutineContext context = state1.getContext();
                // updateThreadContext sets up the element for the current thread and returns the
                // previous thread value that restoreThreadContext later needs.
                Object value = ((ThreadContextElement)element1).updateThreadContext(context);
                final ThreadState finalState = state1;
                finalState.append(value);
            }
            return state1;
        }
        ThreadState state1 = (ThreadState)state;
        CoroutineContext.Element element1 = (CoroutineContext.Element)element;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state1, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element1, "element");
        if (element1 instanceof ThreadContextElement) {
            CoroutineContext context = state1.getContext();
            // One take per ThreadContextElement mirrors the saver's one append, so the saver must
            // run first over the same elements.
            Object value = state1.take();
            ((ThreadContextElement)element1).restoreThreadContext(context, value);
        }
        return state1;
    }
}
