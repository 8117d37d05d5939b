// Part of the back-end stand-in (see BackendServer): an endpoint's refusal, answered as the
// envelope's error_code and error_msg.
package stub.server;

public final class Refusal extends RuntimeException {
    public final int code;

    public Refusal(int code, String message) {
        super(message);
        this.code = code;
    }
}
