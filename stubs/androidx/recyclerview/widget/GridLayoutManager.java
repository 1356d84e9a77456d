// Stand-in for AndroidX's GridLayoutManager: `spans` items a row, in equal columns, in the RecyclerView stand-in.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    @Override
    int spans() {
        return spanCount;
    }
}
