/*
 * Checked exception that carries only a detail message, passed to Exception.
 */
package app.error;

public class AppException extends Exception{
    public AppException(String detailMessage) {
        super(detailMessage);
    }
}
