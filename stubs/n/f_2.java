// Stand-in for Retrofit's Callback: told on the main thread how a call ended.
package n;

public interface f_2<T> {
    void onResponse(d<T> call, a0<T> response);

    void onFailure(d<T> call, Throwable t);
}
