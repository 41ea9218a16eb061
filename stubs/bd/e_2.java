// Stand-in for kotlinx.coroutines' IO scheduler: r dispatches on Dispatchers.IO.
package bd;

public final class e_2 extends f_2 {
    public static final e_2 r = new e_2();

    private e_2() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
