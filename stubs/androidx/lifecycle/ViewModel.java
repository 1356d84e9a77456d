// Stand-in for AndroidX's ViewModel: the base of view models kept per activity by androidx.lifecycle.ViewModelProvider.
package androidx.lifecycle;

public abstract class ViewModel {
}
