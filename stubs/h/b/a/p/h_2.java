// Stand-in for Glide's Lifecycle: what a request manager is tied to; here the application's, which never ends.
package h.b.a.p;

public interface h_2 {
}
