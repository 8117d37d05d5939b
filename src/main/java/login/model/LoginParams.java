/*
 * Holds a code and message for a login step, with TYPE_ values 1 to 3 for phone, code and
 * password. Every constructor sets code, and the one-argument form leaves message at its
 * initializer.
 */
package login.model;

public class LoginParams {
    public static int TYPE_PHONE = 1;
    public static int TYPE_CODE = 2;
    public static int TYPE_PASSWORD = 3;

    public int code = -1;
    public String message = "";

    public LoginParams(int code){
        this.code = code;
    }

    public LoginParams(int code,String message){
        this.code = code;
        this.message = message;
    }
}
