package androidx.databinding;

/** The binding component the bindings are handed; this app declares no binding-adapter instances. */
public interface DataBindingComponent {
}
