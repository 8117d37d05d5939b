package unnamed;

import i.b.h_2;
import i.d.a.p;
import i.d.b.i_2;

import j.a.aa;
import j.a.b.u;
import j.a.s;

public final class StateAccumulator extends i_2 implements p {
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
    public final Object a(Object state, Object element) {
        int idx = index;
        if (idx != 0) {
            if (idx != 1) {
                throw null;
            }
            u state1 = (u)state;
            h_2.a_2 element1 = (h_2.a_2)element;
            i.d.b.h_2.d(state1, "state");
            i.d.b.h_2.d(element1, "element");
            // Elements that are not aa are skipped and take no slot.
            if (element1 instanceof aa) {
                h_2 context = state1.a();
                Object value = ((s)element1).a(context);
                final u finalState = state1;
                // This writes at slot b, then advances it. The array needs one free slot per aa
                // element, or the write goes out of bounds.
                finalState.a[finalState.b++] = value;
            }
            return state1;
        }
        u state1 = (u)state;
        h_2.a_2 element1 = (h_2.a_2)element;
        i.d.b.h_2.d(state1, "state");
        i.d.b.h_2.d(element1, "element");
        if (element1 instanceof aa) {
            h_2 context = state1.a();
            // This reads slots in the same order the saver wrote them. Values pair up with
            // elements only if the elements come in the same sequence.
            Object value = state1.a[state1.b++];
            ((s)element1).a(context, value);
        }
        return state1;
    }
}
