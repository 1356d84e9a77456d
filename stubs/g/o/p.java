// Stand-in for AndroidX's Observer: a(value) receives each value of a g.o.o_2.
package g.o;

public interface p {
    void a(Object value);
}
