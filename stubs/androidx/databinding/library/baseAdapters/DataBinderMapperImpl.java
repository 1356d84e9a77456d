// Stand-in for the data-binding base-adapters mapper: maps no layout.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import g.k.b;
import g.k.c;

public class DataBinderMapperImpl extends b {

    @Override
    public List<b> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(c component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(c component, View[] views, int layoutId) {
        return null;
    }
}
