// Stand-in for AndroidX's fragment transaction (BackStackRecord): c(container, fragment, tag, op) adds (op 1) or replaces (op 2); e(allowStateLoss) commits.
package g.m.a;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class a {
    private final FragmentTransaction transaction;

    public a(k_2 manager) {
        transaction = manager.manager.beginTransaction();
    }

    public void c(int containerId, Fragment fragment, String tag, int op) {
        if (op == 1) {
            transaction.add(containerId, fragment, tag);
        } else if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            throw new IllegalArgumentException("Unknown op " + op);
        }
    }

    public int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
