package androidx.databinding;

/**
 * What the data binding compiler generates into an app (the runtime refers to it but does not ship
 * it): the component that carries instance binding adapters. The app has none, so it is empty.
 */
public interface DataBindingComponent {
}
