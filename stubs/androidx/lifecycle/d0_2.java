// Stand-in for androidx.lifecycle's Observer (its LiveData module is an AAR not on the class path).
package androidx.lifecycle;

public interface d0_2 {
    void a(Object value);
}
