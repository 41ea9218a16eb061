// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver: takes the completer, returns a label.
package t1;

public interface i {
    Object t(h_2 completer) throws Exception;
}
