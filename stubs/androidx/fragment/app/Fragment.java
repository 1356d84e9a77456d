// Stand-in for AndroidX's Fragment: rides on android.app.Fragment and routes its lifecycle calls to the short-named methods the project overrides.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import g.m.a.i_2;

public class Fragment extends android.app.Fragment {

    /** Set by each lifecycle method to say it was called through. */
    public boolean D;
    /** The arguments. */
    public Bundle f;
    /** The host while attached. */
    public i_2 s;

    private boolean destroyed;
    private ViewLifecycleOwner viewLifecycleOwner;

    /** The shown view as an owner: observers given it stop when the view is destroyed. */
    public static final class ViewLifecycleOwner {
        private boolean destroyed;

        public boolean isDestroyed() {
            return destroyed;
        }
    }

    public Activity c() {
        return getActivity();
    }

    /** Create. */
    public void B(Bundle savedInstanceState) {
        D = true;
    }

    /** Activity created. */
    public void z(Bundle savedInstanceState) {
        D = true;
    }

    /** View destroyed. */
    public void E() {
        D = true;
    }

    public void W(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public void V(Bundle args) {
        setArguments(args);
    }

    /** True once onDestroy has run; observers of live values stop then. */
    public boolean isDestroyed() {
        return destroyed;
    }

    /** The owner for the view being shown; call between onCreateView and onDestroyView. */
    public ViewLifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            viewLifecycleOwner = new ViewLifecycleOwner();
        }
        return viewLifecycleOwner;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        f = args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        s = new i_2(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        z(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        E();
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

    @Override
    public void onDetach() {
        super.onDetach();
        s = null;
    }
}
