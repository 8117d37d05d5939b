// Stand-in for the Flutter engine's method call (Flutter is not served): the method name and the
// arguments the Dart side sent on a channel.
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
