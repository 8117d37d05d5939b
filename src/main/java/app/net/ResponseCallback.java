/*
 * Receives a request's result, or its failure code and message.
 */
package app.net;

public interface ResponseCallback<T> {
    void onSuccess(T t);

    void onFailure(int code, String message);
}
