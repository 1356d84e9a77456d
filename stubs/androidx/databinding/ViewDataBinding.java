// Stand-in for AndroidX's ViewDataBinding: the base of the generated binding classes; mapBindings(...) maps a layout's view tree into binding slots.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Maps a layout tree into slots and runs bindings. Unlike AndroidX, requestRebind executes at once
 * on the calling thread instead of scheduling for the next frame, executePendingBindings runs this
 * binding's own bindings even when another includes it, the component and localFieldCount
 * constructor arguments are ignored so no observable fields are tracked, and an include tag is
 * matched against every entry of IncludedLayouts rather than only those listed for its parent's
 * slot.
 */
public abstract class ViewDataBinding {

    private final View mRoot;
    /** The binding that includes this one, if any. */
    private ViewDataBinding mContainingBinding;

    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Executes the bindings. */
    public abstract void executeBindings();

    /** Whether bindings are pending. */
    public abstract boolean hasPendingBindings();

    /** Marks every binding as pending and requests a rebind. */
    public abstract void invalidateAll();

    /** Executes pending bindings. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Requests a rebind. */
    protected void requestRebind() {
        executePendingBindings();
    }

    /** Marks this binding as the one that includes the given one (a null include is skipped). */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    /**
     * Maps the tree under root into count slots: the root at 0, a view tagged "binding_N" at N,
     * views whose id is in idMap at their slot, and each included layout (its root tagged
     * "layout/NAME_0") bound through the mapper at its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int count, IncludedLayouts includes, SparseIntArray idMap) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        mapChildren(component, root, bindings, includes, idMap);
        return bindings;
    }

    private static void mapChildren(DataBindingComponent component, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray idMap) {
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
    private static boolean bindInclude(DataBindingComponent component, View child, String tag, Object[] bindings, IncludedLayouts includes) {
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
                        bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[k][n]);
                        return true;
                    }
                }
            }
        }
        return matched;
    }

    /** The included layouts: for the view at each slot, their names, slots and layout ids. */
    public static class IncludedLayouts {
        final String[][] names;
        final int[][] slots;
        final int[][] layoutIds;

        public IncludedLayouts(int size) {
            names = new String[size][];
            slots = new int[size][];
            layoutIds = new int[size][];
        }

        public void setIncludes(int index, String[] names, int[] slots, int[] layoutIds) {
            this.names[index] = names;
            this.slots[index] = slots;
            this.layoutIds[index] = layoutIds;
        }
    }
}
