/*
 * Exposes a ProgressDrawable's secondProgressValue as an animatable Float property, so an animator
 * can read the current value and write new ones.
 */
package app.login.anim;

import android.util.Property;

import com.privinia.saas.login.views.CircularProgress;

public class CircularProgressSecondValueProperty extends Property<CircularProgress.ProgressDrawable, Float> {
    public CircularProgressSecondValueProperty(CircularProgress.ProgressDrawable progressDrawable, Class<Float> type, String name) {
        super(type, name);
    }

    @Override // android.util.Property
    public Float get(CircularProgress.ProgressDrawable progressDrawable) {
        return progressDrawable.secondProgressValue;
    }

    @Override // android.util.Property
    public void set(CircularProgress.ProgressDrawable progressDrawable, Float value) {
        // The field is written first, so the redraw that invalidateSelf asks for draws the new
        // value.
        progressDrawable.secondProgressValue = value;
        // Without this call the new value would not show until something else redraws the
        // drawable.
        progressDrawable.invalidateSelf();
    }
}
