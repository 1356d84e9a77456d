// Stand-in for Glide's DiskCacheStrategy: the type of a request's disk-cache option (no caller names a value; fetched bytes always go through the disk cache).
package h.b.a.o.u;

public enum k_2 {
}
