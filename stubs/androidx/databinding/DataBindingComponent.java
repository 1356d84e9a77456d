// Stand-in for AndroidX's DataBindingComponent: the component handed to bindings (the project passes none).
package androidx.databinding;

public interface DataBindingComponent {
}
