// Stand-in for AndroidX's ViewModel: the base of view models kept per activity by g.h.b.f_2.
package g.o;

public abstract class u {
}
