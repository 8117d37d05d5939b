/*
 * Shows the zzalert dialogs inside a Robolectric activity and reads each one back through
 * ShadowDialog.getLatestDialog(), so every check looks at the most recently shown dialog. texts()
 * collects the text of shown TextViews depth first, in layout order, so tests can assert on both
 * content and order. tap() clicks a view by its text, then idles the main looper so posted
 * dismissals and callbacks run before the next assert. Every callback appends to the calls list,
 * and tests compare that list, order included.
 */
package com.privinia.core.zzalert.dialog.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privinia.core.zzalert.R;
import com.privinia.core.zzalert.dialog.core.BottomDialogview;
import com.yanzhenjie.permission.RequestExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.kit.core.alert.dialog.popup.PopupInfo;
import permission.dialog.PermissionRationaleDialog;

/**
 * The zzalert dialogs: the confirm dialog as the permission rationale shows it, the centre
 * dialog's close button and custom body, and the bottom dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogViewsTest {
    private AppCompatActivity activity;
    /**
     * JUnit creates a fresh instance for each test, so every test starts with an empty calls list.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Buttons are TextViews, so their labels are collected too. A hidden TextView is dropped,
        // and a TextView is never searched for children.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void tap(Dialog dialog, String text) {
        View root = dialog.getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        // The raw cast lets the List pass where findViewsWithText wants an ArrayList<View>.
        root.findViewsWithText((ArrayList<View>) (List) found, text, View.FIND_VIEWS_WITH_TEXT);
        // When several views carry the text, the last one found in the tree is clicked. If none
        // match, get(-1) throws.
        found.get(found.size() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RequestExecutor executor() {
        return new RequestExecutor() {
            @Override
            public void execute() {
                calls.add("execute");
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }
        };
    }

    @Test
    public void permissionRationaleShowsTitleTextAndButtonsAndCallsBackOnEach() {
        PermissionRationaleDialog rationale = new PermissionRationaleDialog();
        // Three permissions are asked for: the camera and two calendar ones.
        rationale.showRationale(activity, Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR), executor());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> shown = texts(dialog.getWindow().getDecorView());
        assertEquals("权限申请", shown.get(0));
        // The message ends with the two group names, 相机 and 日历, on separate lines. The two
        // calendar permissions therefore share one line, and three permissions give two names.
        assertTrue(shown.get(1).endsWith("相机\n日历"));
        // The buttons follow the title and the message, in the order cancel, then continue.
        assertEquals(Arrays.asList("取消", "继续"), shown.subList(2, 4));

        tap(dialog, "继续");
        // Continue calls only execute on the executor and closes the dialog.
        assertEquals(Arrays.asList("execute"), calls);
        assertFalse(dialog.isShowing());

        // The same rationale object can be shown again. Its new executor's cancel is appended
        // after the first test's execute.
        rationale.showRationale(activity, Arrays.asList(Manifest.permission.CAMERA), executor());
        Dialog second = ShadowDialog.getLatestDialog();
        tap(second, "取消");
        assertEquals(Arrays.asList("execute", "cancel"), calls);
        assertFalse(second.isShowing());
    }

    @Test
    public void listenerKeepsDialogOpenByReturningFalseAndCustomBodyReplacesText() {
        PopupInfo info = new PopupInfo(activity);
        TextView body = new TextView(activity);
        body.setText("自定义内容");
        // A contentView on the PopupInfo replaces the dialog's text. With setContent given nulls,
        // only the custom body and the button are shown.
        info.contentView = body;
        ConfirmDialogView view = new ConfirmDialogView(activity, 0);
        view.setContent(null, null, null);
        view.setButtons(Arrays.asList("提交"));
        view.setPopupInfo(info);
        // The cast picks the listener interface whose method returns a boolean. Returning false
        // keeps the dialog open after the click.
        view.setListener((ConfirmDialogView.OnActionClickListener) (v, text, index) -> {
            calls.add(text + index);
            return false;
        });
        view.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("自定义内容", "提交"), texts(dialog.getWindow().getDecorView()));
        tap(dialog, "提交");
        // The listener receives the button text and its zero-based position, so the only button
        // gives "提交0".
        assertEquals(Arrays.asList("提交0"), calls);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void closeButtonClosesAndCallsBackAndBottomGravityMakesASheet() {
        PopupInfo info = new PopupInfo(activity);
        info.callback = () -> calls.add("closed");
        ConfirmDialogView view = new ConfirmDialogView(activity, 0);
        view.setContent("标题", "正文", null);
        view.setPopupInfo(info);
        view.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // onCloseClick is called directly, with the dialog view as the clicked view. It must call
        // the PopupInfo callback and dismiss the dialog.
        view.onCloseClick(view);
        assertEquals(Arrays.asList("closed"), calls);
        assertFalse(dialog.isShowing());

        // The same PopupInfo is reused with bottom gravity. That alone makes the next
        // ConfirmDialogView show as a BottomSheetDialog.
        info.gravity = Gravity.BOTTOM;
        ConfirmDialogView sheet = new ConfirmDialogView(activity, 0);
        sheet.setContent("标题", "正文", null);
        sheet.setPopupInfo(info);
        sheet.show();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }

    @Test
    public void bottomDialogShowsItsLayoutInASheet() {
        // The anonymous subclass supplies the centre confirm layout as the body, since
        // BottomDialogview needs a layout id from its subclass.
        BottomDialogview view = new BottomDialogview(activity) {
            @Override
            public int getImplLayoutId() {
                return R.layout._zalert_center_confirm;
            }
        };
        view.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BottomSheetDialog);
        assertTrue(dialog.isShowing());
        // The inflated contentView must be placed directly inside rootContent.
        assertSame(view.rootContent, view.contentView.getParent());
    }
}
