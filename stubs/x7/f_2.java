// Stand-in for Play services' OnFailureListener.
package x7;

public interface f_2 {
    void onFailure(Exception exception);
}
