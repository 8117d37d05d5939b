// Stand-in for androidx.databinding:databinding-runtime, which the registry does not serve:
// the component interface that generated bindings are handed. No adapters are declared.
package androidx.databinding;

public interface DataBindingComponent {
}
