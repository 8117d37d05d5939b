/*
 * Shows and hides the soft keyboard through InputMethodManager. Hiding needs a window token from
 * some view. When nothing has focus, hideKeyboardFromWindow supplies one by focusing a hidden
 * EditText tagged "keyboardTagView" on the decor view, then calls hideSoftInputFromView.
 * showKeyboard makes the view focusable, focuses it, then asks for the keyboard.
 */
package e.j.i.device;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.privinia.zzfoundation.device.KeyboardUtilsClosure;

public final class KeyboardUtils
{
  public static void hideKeyboard(Activity activity)
  {
    hideKeyboardFromWindow(activity.getWindow(), activity);
  }
  
  public static void hideKeyboardFromWindow(Window window, Context context)
  {
    View focusedView = window.getCurrentFocus();
    if (focusedView == null)
    {
      // without a focused view, focus a hidden tagged EditText so the keyboard can be dismissed
      View decorView = window.getDecorView();
      // Reuses an existing tagged view, so repeated calls add at most one hidden EditText.
      focusedView = decorView.findViewWithTag("keyboardTagView");
      if (focusedView == null)
      {
        // The view is added at index 0 with size 0×0, so it takes no space. This relies on the
        // decor view being a ViewGroup.
        focusedView = new EditText(window.getContext());
        focusedView.setTag("keyboardTagView");
        ((ViewGroup)decorView).addView(focusedView, 0, 0);
      }
      focusedView.requestFocus();
    }
    hideSoftInputFromView(focusedView, context);
  }
  
  public static void hideSoftInputFromView(View view, Context context)
  {
    // "input_method" is Context.INPUT_METHOD_SERVICE.
    InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService("input_method");
    if (inputMethodManager == null) {
      return;
    }
    // The token comes from the view's window, so a view that is not attached gives a null token.
    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }
  
  public static void showKeyboard(View view, Context context)
  {
    InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService("input_method");
    if (inputMethodManager != null)
    {
      // The view must be focusable in touch mode before requestFocus, or the focus request is
      // refused.
      view.setFocusable(true);
      view.setFocusableInTouchMode(true);
      view.requestFocus();
      inputMethodManager.showSoftInput(view, 0, new KeyboardUtilsClosure(new Handler(), context));
      // 2 is SHOW_FORCED and 1 is HIDE_IMPLICIT_ONLY.
      inputMethodManager.toggleSoftInput(2, 1);
    }
  }
}
