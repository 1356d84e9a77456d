// Stand-in for AndroidX's Fragment: rides on android.app.Fragment, with the view's lifecycle owner the project observes through.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {

    private boolean destroyed;
    private ViewLifecycleOwner viewLifecycleOwner;

    /** The shown view as an owner: observers given it stop when the view is destroyed. */
    public static final class ViewLifecycleOwner {
        private boolean destroyed;

        public boolean isDestroyed() {
            return destroyed;
        }
    }

    /** True once onDestroy has run; observers of live values stop then. */
    public boolean isDestroyed() {
        return destroyed;
    }

    /** The owner for the view being shown; call between onCreateView and onDestroyView. */
    public ViewLifecycleOwner getViewLifecycleOwner() {
        // Outside the view's lifetime this makes a new owner, unlike AndroidX, whose
        // getViewLifecycleOwner throws IllegalStateException while the fragment has no view.
        if (viewLifecycleOwner == null) {
            viewLifecycleOwner = new ViewLifecycleOwner();
        }
        return viewLifecycleOwner;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.destroyed = true;
            viewLifecycleOwner = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }
}
