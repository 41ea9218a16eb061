// Stand-in for the sign-in client's activity result handler.
package s5;

public interface u_2 {
    void g(f.a_2 result);
}
