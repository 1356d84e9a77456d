// Stand-in for AndroidX's ViewDataBinding: the base of the generated binding classes; h(...) maps a layout's view tree into binding slots.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** The root view. */
    public final View c;
    /** The binding that includes this one, if any. */
    public ViewDataBinding i;

    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        c = root;
    }

    /** Executes the bindings. */
    public abstract void a();

    /** Whether bindings are pending. */
    public abstract boolean d();

    /** Marks every binding as pending and requests a rebind. */
    public abstract void e();

    /** Executes pending bindings. */
    public void b() {
        if (d()) {
            a();
        }
    }

    /** Requests a rebind. */
    public void j() {
        b();
    }

    /**
     * Maps the tree under root into count slots: the root at 0, a view tagged "binding_N" at N,
     * views whose id is in idMap at their slot, and each included layout (its root tagged
     * "layout/NAME_0") bound through the mapper at its slot.
     */
    public static Object[] h(g.k.c component, View root, int count, c includes, SparseIntArray idMap) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        mapChildren(component, root, bindings, includes, idMap);
        return bindings;
    }

    private static void mapChildren(g.k.c component, View view, Object[] bindings, c includes, SparseIntArray idMap) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int k = 0; k < group.getChildCount(); k++) {
            View child = group.getChildAt(k);
            Object tag = child.getTag();
            if (includes != null && tag instanceof String && bindInclude(component, child, (String) tag, bindings, includes)) {
                continue;
            }
            int index = -1;
            if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                index = Integer.parseInt(((String) tag).substring("binding_".length()));
            } else if (idMap != null && child.getId() != View.NO_ID) {
                index = idMap.get(child.getId(), -1);
            }
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = child;
            }
            mapChildren(component, child, bindings, includes, idMap);
        }
    }

    /** Binds child into the first free slot of an include whose name its tag carries. */
    private static boolean bindInclude(g.k.c component, View child, String tag, Object[] bindings, c includes) {
        boolean matched = false;
        for (int k = 0; k < includes.names.length; k++) {
            if (includes.names[k] == null) {
                continue;
            }
            for (int n = 0; n < includes.names[k].length; n++) {
                if (tag.equals("layout/" + includes.names[k][n] + "_0")) {
                    matched = true;
                    int slot = includes.slots[k][n];
                    if (bindings[slot] == null) {
                        bindings[slot] = g.k.d.a(component, child, includes.layoutIds[k][n]);
                        return true;
                    }
                }
            }
        }
        return matched;
    }

    /** The included layouts: for the view at each slot, their names, slots and layout ids. */
    public static class c {
        final String[][] names;
        final int[][] slots;
        final int[][] layoutIds;

        public c(int size) {
            names = new String[size][];
            slots = new int[size][];
            layoutIds = new int[size][];
        }

        public void a(int index, String[] names, int[] slots, int[] layoutIds) {
            this.names[index] = names;
            this.slots[index] = slots;
            this.layoutIds[index] = layoutIds;
        }
    }
}
