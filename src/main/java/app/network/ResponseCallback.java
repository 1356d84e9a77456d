/*
 * Sorts each Retrofit callback into one of three abstract handlers, with transport failures going
 * to onError.
 */
package app.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Both tests must pass, so a 204 reply, though successful, goes to onBadResponse.
        if (!response.isSuccessful() || response.raw().code() != 200)
            onBadResponse(response);
        else
            onSuccess(response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(call, t);
    }

    public abstract void onSuccess(Response<T> response);

    public abstract void onBadResponse(Response<T> response);

    public abstract void onError(Call<T> call, Throwable t);
}
