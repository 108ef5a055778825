package androidx.databinding;

/**
 * The component interface that the data binding compiler writes into each app. The app's bindings
 * take it and hand it on to ViewDataBinding; none of its layouts asks it for a binding adapter, so
 * it declares nothing.
 */
public interface DataBindingComponent {
}
