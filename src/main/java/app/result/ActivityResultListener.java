/*
 * Callback with the same three arguments as Fragment.onActivityResult.
 */
package app.result;

import android.content.Intent;

/**
 * 定义[ActivityResult]回调接口。
 */
public interface ActivityResultListener {

  void onActivityResult(int requestCode, int resultCode, Intent data);
}
