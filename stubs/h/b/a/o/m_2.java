// Stand-in for Glide's Key: a request's signature; its toString() is added to the cache keys.
package h.b.a.o;

public interface m_2 {
}
