// Stand-in for an AppCompat internal class: holds the static flag b that VideoPlayerActivity sets.
package g.b.h;

public class z0 {
    public static boolean b;
}
