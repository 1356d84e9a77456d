// Stand-in for Glide's Option: the key of an extra option set on a request (keys compare by identity).
package h.b.a.o;

public final class n_2 {
}
