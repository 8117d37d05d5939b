/*
 * Class with no members; it holds no state or behaviour.
 */
package app.login.listener;

public class LoginDefaults {
}
