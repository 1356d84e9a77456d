// Stand-in for AndroidX's MutableLiveData: setValue(v) on the main thread, postValue(v) from any thread, getValue(), observe(owner, observer) until the owner (Fragment, a fragment's view or Activity) is destroyed.
package androidx.lifecycle;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MutableLiveData<T> {
    /** The observers, in the order of observing. */
    private final LinkedHashMap<Observer<? super T>, Observing> observers = new LinkedHashMap<>();
    private T value;
    /** How many times a value was set; 0 while none was. */
    private int version;

    public T getValue() {
        return value;
    }

    /** Sets the value and hands it to every live observer; call on the main thread. */
    public void setValue(T v) {
        // Nothing here checks the thread, unlike AndroidX, whose setValue throws
        // IllegalStateException off the main thread.
        value = v;
        version++;
        observers.values().removeIf(observing -> !alive(observing.owner));
        for (Observer<? super T> observer : new ArrayList<>(observers.keySet())) {
            notify(observer);
        }
    }

    /** Sets the value on the main thread. */
    public void postValue(T v) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(v));
    }

    /**
     * Observes while the owner lives. A value already set reaches the new observer once the
     * main thread has finished its current work (e.g. the fragment transaction that is creating
     * the owner's view), unless a newer value has reached it by then.
     */
    public void observe(Object owner, Observer<? super T> observer) {
        if (!alive(owner)) {
            return;
        }
        observers.put(observer, new Observing(owner));
        new Handler(Looper.getMainLooper()).post(() -> notify(observer));
    }

    private void notify(Observer<? super T> observer) {
        Observing observing = observers.get(observer);
        // Any owner that is not destroyed gets values here, even a stopped one, unlike AndroidX,
        // which delivers only to owners at least STARTED.
        if (observing != null && observing.version < version && alive(observing.owner)) {
            observing.version = version;
            observer.onChanged(value);
        }
    }

    private static boolean alive(Object owner) {
        if (owner instanceof Fragment) {
            return !((Fragment) owner).isDestroyed();
        }
        if (owner instanceof Fragment.ViewLifecycleOwner) {
            return !((Fragment.ViewLifecycleOwner) owner).isDestroyed();
        }
        return !((Activity) owner).isDestroyed();
    }

    private static final class Observing {
        final Object owner;
        /** The version this observer last got. */
        int version;

        Observing(Object owner) {
            this.owner = owner;
        }
    }
}
