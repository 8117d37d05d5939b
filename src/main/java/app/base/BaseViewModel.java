package app.base;

import c.p.H;
import c.p.v;

import com.privinia.core.zzuifeature.library.Feature;

import h.b.h.b_2;
import h.b.i_2;

import androidx.lifecycle.LiveData;

import c.k.t;

public abstract class BaseViewModel extends H implements c.k.h_2 {

    public static final LiveData<Feature.Style> styleLiveData = new v<>();
    public final t observers = new t();

    @Override
    public void a(c.k.h_2.a_2 observer) {
        observers.a(observer);
    }

    @Override
    public void b() {
        observers.a();
    }

    @Override
    public void b(c.k.h_2.a_2 observer) {
        observers.b(observer);
    }

    public <T> i_2<T, T> ioToMainTransformer() {
        return e -> e.b(b_2.b())
                .a(b_2.b());
    }
}
