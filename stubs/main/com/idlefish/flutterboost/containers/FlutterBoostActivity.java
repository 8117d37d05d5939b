// Stand-in for FlutterBoost's page container (FlutterBoost and the Flutter engine are not served;
// no Dart runs here). It shows the page of its route ("url", with "url_param") as text, on the
// cached engine; its channel calls, which the app relays as PendingCall events, reach the handlers
// of the app's FlutterHybridActivity, which this container is here.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.widget.TextView;

import com.privinia.zzkit.flutter_support.FlutterHybridActivity;

public class FlutterBoostActivity extends FlutterHybridActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView page = new TextView(this);
        page.setText("Flutter " + getIntent().getStringExtra("url") + " " + getIntent().getSerializableExtra("url_param"));
        setContentView(page);
    }
}
