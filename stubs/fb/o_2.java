// Stand-in for Flutter's MethodChannel.Result: c answers with a value, b with an error.
package fb;

public interface o_2 {
    void c(Object result);

    void b(String errorCode, String errorMessage, Object errorDetails);
}
