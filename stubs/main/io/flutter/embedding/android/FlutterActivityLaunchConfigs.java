// Stand-in for the Flutter embedding's launch settings (Flutter is not served): a page's
// background, opaque or transparent.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
