// Stand-in for Play services' Continuation: turns a finished task into a value (here, a task).
package x7;

public interface c_2 {
    Object then(j_2 task) throws Exception;
}
