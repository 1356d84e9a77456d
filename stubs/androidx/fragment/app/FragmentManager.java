// Stand-in for AndroidX's FragmentManager: wraps the activity's android.app.FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        // Unlike AndroidX, this goes through the framework fragment manager.
        return new FragmentTransaction(manager.beginTransaction());
    }
}
