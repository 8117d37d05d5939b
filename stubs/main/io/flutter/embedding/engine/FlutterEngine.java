// Stand-in for a Flutter engine (Flutter is not served; no Dart runs here): the messenger that
// carries its pages' channel calls.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Unlike Flutter's, it is built without a Context and starts no engine.
 */
public class FlutterEngine {
    public final BinaryMessenger dartExecutor = new BinaryMessenger();

    public BinaryMessenger getDartExecutor() {
        return dartExecutor;
    }
}
