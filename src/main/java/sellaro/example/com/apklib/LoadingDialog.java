/*
 * Shows a dialog that inflates its layout in onCreate, sets a fixed label and makes the container
 * background partly transparent.
 */
package sellaro.example.com.apklib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jd.jdsdk.R;

public class LoadingDialog extends Dialog {

    /**
     * Null until onCreate runs, which Dialog triggers on first show.
     */
    public TextView messageText;

	protected LoadingDialog(Context context) {
		super(context);
	}


	@Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogloading);
        messageText = (TextView) findViewById(R.id.tv);
        messageText.setText("加载");
        LinearLayout layout = (LinearLayout) findViewById(R.id.LinearLayout);
        Drawable background = layout.getBackground();
        // Alpha 210 of 255 leaves the background about 82% opaque.
        background.setAlpha(210);
 	}
 
}
