// Stand-in for Play services' OnCompleteListener.
package x7;

public interface e_2 {
    void onComplete(j_2 task);
}
