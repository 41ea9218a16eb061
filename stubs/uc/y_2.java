// Stand-in for kotlinx.coroutines' CoroutineScope under its short name.
package uc;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {
}
