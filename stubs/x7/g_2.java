// Stand-in for Play services' OnSuccessListener.
package x7;

public interface g_2 {
    void a(Object result);
}
