// Stand-in for the Kepler (JD) SDK's cart page (the SDK is not served): lists the SKUs in the JD
// cart of this phone with their counts.
package com.kepler.jd.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.kepler.jd.login.KeplerApiManager;

import java.util.Map;

public class KeplerCartActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder("京东购物车");
        for (Map.Entry<String, Integer> item : KeplerApiManager.getWebViewService().cart.entrySet()) {
            text.append("\nSKU ").append(item.getKey()).append(" × ").append(item.getValue());
        }
        if (KeplerApiManager.getWebViewService().cart.isEmpty()) {
            text.append("\n购物车是空的");
        }
        TextView page = new TextView(this);
        page.setText(text);
        setContentView(page);
    }
}
