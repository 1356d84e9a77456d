// Stand-in for Glide's RequestManagerTreeNode: a request manager's place among others; here the application's only one.
package h.b.a.p;

public interface m_2 {
}
