package app.network;

import n.a0;
import n.d;
import n.f_2;

/**
 * Sorts every call into success, a response that fails either check, or a failure with no
 * response.
 */
public abstract class ResponseCallback<T> implements f_2<T> {

    @Override
    public void onResponse(d<T> call, a0<T> response) {
        if (!response.b() || response.a.code() != 200)
            onBadResponse(response);
        else
            onSuccess(response);
    }

    @Override
    public void onFailure(d<T> call, Throwable t) {
        onError(call, t);
    }

    public abstract void onSuccess(a0<T> response);

    public abstract void onBadResponse(a0<T> response);

    public abstract void onError(d<T> call, Throwable t);
}
