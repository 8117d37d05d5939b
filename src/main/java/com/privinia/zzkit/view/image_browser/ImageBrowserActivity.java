/*
 * Shows a full-screen, swipeable viewer over a list of photos and hands a result back to the
 * caller when it closes. onCreate reads its options and the JSON of already selected photos from
 * the launch intent, shows a progress dialog and starts PhotoLoadThread. ActivityHandler then
 * calls initPager on the main thread, which builds PhotoPagerAdapter over the shared photos list.
 * Tapping a photo, dragging it away and pressing back all go through finishWithResult. The
 * top-right button either deletes the current photo or opens a share sheet, and the download
 * button saves the current image once storage permission is granted. The static helpers give
 * listener and loader classes that hold this activity access to its state and actions.
 */
package com.privinia.zzkit.view.image_browser;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.library.LoadingView;
import com.privinia.core.detail_js.bean.ShareOnLineBean;
import com.privinia.core.zzalert.dialog.impl.ConfirmDialogView;
import com.privinia.zzkit.base.BaseActivity;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.base.R$string;
import com.privinia.zzkit.bean.PhotoInfo;
import com.privinia.saas.login.views.ProgressDialog;

import com.bumptech.glide.RequestBuilder;
import app.kit.core.alert.dialog.popup.PopupInfo;
import app.common.util.ToastUtils;
import e.j.i.device.DensityUtils;
import app.common.kit.io.BitmapLoadTask;
import app.jd.cart.FileUtils;
import app.common.kit.view.dialog.menu.PopupMenuDialog;
import app.bask.imagebrowser.AppSettingsConfirmListener;
import app.bask.imagebrowser.GlideLoadingHideListener;
import app.bask.imagebrowser.PhotoListTypeToken;
import app.bask.imagebrowser.PhotoLoadThread;
import app.bask.imagebrowser.PhotoLongClickListener;
import app.bask.imagebrowser.QrInfoCallback;
import app.bask.imagebrowser.QrScanCallback;
import app.bask.imagebrowser.UrlApi;
import permission.dialog.PermissionRationaleDialog;
import app.login.listener.LoginChecker;
import app.client.kit.http.ApiClient;
import share.dialog.ShareDialogHelper;
import app.common.kit.qr.decode.BitmapLuminanceSource;

import io.reactivex.ObservableOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageBrowserActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener,
        DragPhotoView.AlphaChangeListener, DragPhotoView.ExitListener, PhotoViewAttacher.OnPhotoTapListener {
    /**
     * Set to this activity in onCreate; the adapter uses it to inflate pages and to start Glide
     * requests.
     */
    public Context context;
    public String shareContent;
    public String goodTitle;
    public String price;
    public String shareUrl;
    public TextView tv_page;
    public TextView pageIndexText;
    public TextView pageIndexText2;
    public ImageView iv_download;
    public ImageView shareButton;
    public ViewPager viewPager;
    public PhotoPagerAdapter pagerAdapter;
    /**
     * Live list read by the adapter, the page counters, sharing, download and finishWithResult;
     * the delete branch of onClick removes from it in place, so every reader sees the shorter list
     * at once.
     */
    public ArrayList<PhotoInfo> photos = new ArrayList();
    /**
     * Parsed from the "selectedPhotos" extra and sent back as JSON by finishWithResult unless
     * delete mode is on.
     */
    public ArrayList<PhotoInfo> selectedPhotos;
    public RelativeLayout top_view;
    public TextView bottomNumText;
    public View blackMask;
    public boolean isSingle;
    public ArrayList<String> imageList;
    public String imageUrl;
    /**
     * Zero-based index of the page on screen, kept in step by onPageSelected and the delete
     * branch; initPager opens the pager at this page.
     */
    public int currentIndex = 0;
    /**
     * A value of 1 shares with a title built from goodTitle and price; any other value shares with
     * shareContent as the title.
     */
    public int shareType = 1;
    public boolean showShare = true;
    public boolean showDelete;
    /**
     * Created during construction on the main thread, so its messages are handled there; it holds
     * the activity only weakly.
     */
    public ImageBrowserActivity.ActivityHandler handler = new ImageBrowserActivity.ActivityHandler(this);
    /**
     * Shown in onCreate before loading starts and cancelled in initPager once the pager is built.
     */
    public ProgressDialog loadingDialog;

    // Marks a loaded photo as chosen when it matches one of the already selected local photos.
    public static void markChecked(ImageBrowserActivity activity, PhotoInfo info) {
        ArrayList<PhotoInfo> list = activity.selectedPhotos;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < activity.selectedPhotos.size(); i++) {
                if (("file://" + activity.selectedPhotos.get(i).getPhotoPath()).equals(info.getPhotoPath())) {
                    info.setChecked(true);
                    activity.selectedPhotos.get(i).setPhotoPath(info.getPhotoPath());
                    info.setChoose_index(activity.selectedPhotos.get(i).getChoose_index());
                }
            }
        }
    }

    /**
     * Builds the menu from an array resource. Every item dismisses the dialog, but only item 0
     * acts: it sends url to the getQrInfo endpoint asynchronously, and QrInfoCallback receives the
     * reply with this activity.
     */
    public static void showPopupMenu(ImageBrowserActivity activity, String url) {
        PopupMenuDialog.Builder menu = PopupMenuDialog.builder(activity, activity.getSupportFragmentManager());
        menu.menuArrayRes = com.privinia.client.runner.R.array.popup_menu_with_qr;
        menu.setOnItemClickListener((int which, Dialog dialog) -> {
            dialog.dismiss();
            if (which == 0) {
                ApiClient.createService(UrlApi.class).getQrInfo(url).enqueue(new QrInfoCallback(activity));
            }
        });
        menu.show();
    }

    // Runs on the main thread once the photo list has been loaded.
    public static ArrayList<PhotoInfo> getPhotos(ImageBrowserActivity activity) {
        return activity.photos;
    }

    /**
     * These static accessors let helper classes read and change the activity's fields and handler
     * from outside the class.
     */
    public static ArrayList<String> getImageList(ImageBrowserActivity activity) {
        return activity.imageList;
    }

    public static String getImageUrl(ImageBrowserActivity activity) {
        return activity.imageUrl;
    }

    public static int getCurrentIndex(ImageBrowserActivity activity) {
        return activity.currentIndex;
    }

    public static void setCurrentIndex(ImageBrowserActivity activity, int index) {
        activity.currentIndex = index;
    }

    public static Handler getHandler(ImageBrowserActivity activity) {
        return activity.handler;
    }

    public static Context getActivityContext(ImageBrowserActivity activity) {
        return activity.context;
    }

    /**
     * Delegates to loadImage, which does its work on a background executor.
     */
    public static void startLoad(ImageBrowserActivity activity, String url) {
        activity.loadImage(url);
    }

    /**
     * Must run on the main thread; it is reached through ActivityHandler once loading is done. The
     * offscreen limit of 1 keeps one page built on each side of the current page.
     */
    public static void initPager(ImageBrowserActivity activity) {
        activity.loadingDialog.cancel();
        activity.pagerAdapter = activity.new PhotoPagerAdapter();
        activity.viewPager.setOffscreenPageLimit(1);
        activity.viewPager.setAdapter(activity.pagerAdapter);
        // The pager is opened at currentIndex before the counters are set, so both agree on the
        // starting page.
        activity.viewPager.setCurrentItem(activity.currentIndex);
        activity.pagerAdapter.notifyDataSetChanged();
        int size = activity.photos.size();
        if (size != 0) {
            if (size != 1) {
                // The counter is one-based, e.g. currentIndex 2 with 5 photos reads "3/5"; a
                // single photo hides both counters instead.
                activity.tv_page.setText(String.format("%s/%s", activity.currentIndex + 1, activity.photos.size()));
                activity.pageIndexText2.setText(String.format("%s/%s", activity.currentIndex + 1, activity.photos.size()));
            } else {
                activity.tv_page.setVisibility(View.GONE);
                activity.pageIndexText2.setVisibility(View.GONE);
            }
        } else {
            // An empty list closes with plain finish, so no result is set, unlike
            // finishWithResult.
            activity.finish();
        }
    }

    /**
     * In delete mode the remaining paths are comma-joined, e.g. a, b, c gives "a,b,c" and an empty
     * list gives "", under key "imglist". Otherwise selectedPhotos is sent as Gson JSON under
     * "selectedPhotos". Result code -1 is Activity.RESULT_OK, and the activity leaves with a
     * fade-out animation.
     */
    public final void finishWithResult() {
        Intent data = new Intent();
        String json = "";
        String extra = "";
        if (this.showDelete) {
            StringBuilder builder = new StringBuilder();
            if (this.photos.size() > 0) {
                builder.append(this.photos.get(0).getPhotoPath());

                for(int i = 1; i < this.photos.size(); ++i) {
                    builder.append(",");
                    builder.append(this.photos.get(i).getPhotoPath());
                }
            }

            json = builder.toString();
            extra = "imglist";
        } else {
            json = (new Gson()).toJson(this.selectedPhotos);
            extra = "selectedPhotos";
        }

        data.putExtra(extra, json);
        this.setResult(-1, data);
        this.finish();
        this.overridePendingTransition(0, com.privinia.client.runner.R.anim.fade_out);
    }

    /**
     * Only visible views get the new alpha, so views hidden in onCreate or initPager keep their
     * state.
     */
    public final void setViewAlpha(View view, float alpha) {
        if (view.getVisibility() != View.VISIBLE) {
        } else {
            view.setAlpha(alpha);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the activity enters with a fade-in and no exit animation
        // for the screen below.
        this.overridePendingTransition(com.privinia.client.runner.R.anim.fade_in, 0);
        super.onCreate(savedInstanceState);
        LoginChecker.check(this);
        this.context = this;
        this.setContentView(R$layout.activity_imagebrowser);
        Intent intent = this.getIntent();
        // Defaults when the extras are missing: not single, sharing shown, share type 1, delete
        // mode off.
        this.isSingle = intent.getBooleanExtra("isSingle", false);
        this.showShare = intent.getBooleanExtra("showshare", true);
        this.shareType = intent.getIntExtra("share_type", 1);
        this.shareUrl = intent.getStringExtra("shareUrl");
        this.shareContent = intent.getStringExtra("share_content");
        this.goodTitle = intent.getStringExtra("goodtitle");
        this.price = intent.getStringExtra("price");
        // When the extra is absent, imageList becomes an empty list rather than staying null.
        if (intent.hasExtra("imglist")) {
            this.imageList = intent.getStringArrayListExtra("imglist");
        } else {
            this.imageList = new ArrayList();
        }

        this.imageUrl = intent.getStringExtra("image");
        this.showDelete = intent.getBooleanExtra("show_delete", false);
        intent.getBooleanExtra("isAllPhoto", false);
        intent.getStringExtra("exposeId");
        intent.getStringExtra("articleId");
        intent.getStringExtra("articleChannelId");
        intent.getIntExtra("soureActivity", 0);
        intent.getStringExtra("huatiid");
        intent.getStringExtra("bask_response");
        intent.getBooleanExtra("isAdd", false);
        this.getIntent().getIntExtra("hasCount", 0);
        String photoJson = intent.getStringExtra("selectedPhotos");

        // A missing or malformed "selectedPhotos" extra falls back to an empty list on a syntax
        // error. Gson returns null for a null string, and markChecked checks for null, but
        // finishWithResult would then send the JSON text "null".
        try {
            // PhotoListTypeToken supplies the generic list type that Gson needs to build PhotoInfo
            // elements instead of maps.
            this.selectedPhotos = (ArrayList)(new Gson()).fromJson(photoJson, (new PhotoListTypeToken(this)).getType());
        } catch (JsonSyntaxException e) {
            this.selectedPhotos = new ArrayList();
        }

        RelativeLayout rl_root = (RelativeLayout)this.findViewById(R.id.rl_root);
        this.tv_page = (TextView)this.findViewById(R.id.tv_page);
        this.pageIndexText2 = (TextView)this.findViewById(R.id.tv_page1);
        this.iv_download = (ImageView)this.findViewById(R.id.iv_download);
        this.shareButton = (ImageView)this.findViewById(R.id.iv_share);
        this.viewPager = (ViewPager)this.findViewById(R.id.viewpager);
        this.blackMask = this.findViewById(R.id.black);
        this.bottomNumText = (TextView)this.findViewById(R.id.tv_bottom_num);
        this.top_view = (RelativeLayout)this.findViewById(R.id.top_view);
        LinearLayout layout_photo_index = (LinearLayout)findViewById(R.id.layout_photo_index);
        this.pageIndexText = (TextView)findViewById(R.id.tv_photo_index);
        this.loadingDialog = new ProgressDialog(this);
        // Button layout in priority order: single mode hides both buttons. Delete mode hides
        // download and turns the share button into a delete icon. With sharing off, share is
        // hidden and download gets a 3dp end margin to take its place.
        if (this.isSingle) {
            this.shareButton.setVisibility(View.GONE);
            this.iv_download.setVisibility(View.GONE);
        } else if (this.showDelete) {
            this.iv_download.setVisibility(View.GONE);
            this.shareButton.setImageResource(R$drawable.ic_img_delete);
        } else if (!this.showShare) {
            this.shareButton.setVisibility(View.GONE);
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams)this.iv_download.getLayoutParams();
            rl.setMarginEnd(DensityUtils.dpToPx(this, 3.0F));
            this.iv_download.setLayoutParams(rl);
        }

        this.viewPager.addOnPageChangeListener(this);
        // The gap between pages is painted black to match the viewer background.
        this.viewPager.setPageMargin((int)this.getResources().getDimension(com.privinia.client.runner.R.dimen.image_browser_page_margin));
        this.viewPager.setPageMarginDrawable(new ColorDrawable(Color.BLACK));
        this.iv_download.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        layout_photo_index.setOnClickListener(this);
        this.bottomNumText.setOnClickListener(this);
        // The dialog is shown before the loader thread starts; the thread's result comes back
        // through the handler, and initPager cancels the dialog.
        this.loadingDialog.show();
        (new PhotoLoadThread(this)).start();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float arg1, int arg2) {
    }

    /**
     * position is zero-based, so the counters show position + 1 over the list size. A chosen photo
     * shows its choose index on a filled badge; any other photo shows an empty badge with the
     * unselected background.
     */
    @Override
    public void onPageSelected(int position) {
        this.tv_page.setText(String.format("%s/%s", position + 1, this.photos.size()));
        this.pageIndexText2.setText(String.format("%s/%s", position + 1, this.photos.size()));
        this.currentIndex = position;
        if (this.photos.get(position).isChecked()) {
            this.pageIndexText.setBackgroundResource(R$drawable.shape_choose_photo_index);
            this.pageIndexText.setText(String.valueOf(this.photos.get(position).getChoose_index()));
        } else {
            this.pageIndexText.setBackgroundResource(R$drawable.shape_choose_photo_index_no);
            this.pageIndexText.setText("");
        }

    }

    /**
     * A single tap on the photo closes the viewer and returns the result.
     */
    @Override
    public void onPhotoTap(View view, float v1, float v2) {
        this.finishWithResult();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String photoPath;
        String imgsharetitle;
        int id = v.getId();
        // The same button deletes in delete mode and shares otherwise.
        if (id == R.id.iv_share) {
            if (this.showDelete) {
                // Example: with 3 photos and index 2, removal leaves 2 photos, and the index is
                // clamped to 1. Removing index 0 keeps index 0, which now holds the next photo.
                if (this.currentIndex < this.photos.size()) {
                    this.photos.remove(this.currentIndex);
                    if (this.currentIndex >= this.photos.size()) {
                        this.currentIndex = this.photos.size() - 1;
                    }
                    // getItemPosition returns POSITION_NONE, so this rebuilds every page and the
                    // removed one disappears.
                    this.pagerAdapter.notifyDataSetChanged();
                    int size = this.photos.size();
                    if (size != 0) {
                        if (size != 1) {
                            this.tv_page.setText(String.format("%s/%s", this.currentIndex + 1, this.photos.size()));
                            this.pageIndexText2.setText(String.format("%s/%s", this.currentIndex + 1, this.photos.size()));
                        } else {
                            this.tv_page.setVisibility(View.GONE);
                            this.pageIndexText2.setVisibility(View.GONE);
                        }
                    } else {
                        // Deleting the last photo closes with an empty "imglist" result.
                        this.finishWithResult();
                    }
                }
            } else {
                // A null price becomes empty so the built title does not contain the text "null".
                if (this.price == null) {
                    this.price = "";
                }

                // The title is a string resource followed by goodTitle and price in brackets, e.g.
                // goodTitle "Cup" and price "9.9" give the prefix then "【Cup9.9】". The same text
                // is used as the subtitle, and only the picture is shared.
                if (this.shareType == 1) {
                    ShareOnLineBean cont1 = new ShareOnLineBean();
                    photoPath = this.photos.get(this.currentIndex).getPhotoPath();
                    cont1.setShare_pic(photoPath);
                    imgsharetitle = this.getString(R$string.imgshar_above);
                    cont1.setShare_title(imgsharetitle + "【" + this.goodTitle + this.price + "】");
                    cont1.setArticle_url(this.shareUrl);
                    cont1.setShare_title_separate(this.goodTitle);
                    cont1.setShare_sub_title(imgsharetitle + "【" + this.goodTitle + this.price + "】");
                    cont1.setOnlySharePic(true);
                    ShareDialogHelper.Holder.INSTANCE.shareHelper.showShareSheetFromActivity(this, cont1);
                } else {
                    // This path checks that the list is non-empty and the index is in range before
                    // sharing; any exception while building or showing the sheet is caught and
                    // dropped.
                    try {
                        if (this.photos != null && this.photos.size() > 0 && this.currentIndex < this.photos.size()) {
                            ShareOnLineBean imgsharetitle1 = new ShareOnLineBean();
                            imgsharetitle1.setShare_pic(this.photos.get(this.currentIndex).getPhotoPath());
                            imgsharetitle1.setShare_title(this.shareContent);
                            imgsharetitle1.setArticle_url(this.shareUrl);
                            imgsharetitle1.setShare_title_separate(this.shareContent);
                            imgsharetitle1.setOnlySharePic(true);
                            ShareDialogHelper.Holder.INSTANCE.shareHelper.showShareSheetFromActivity(this, imgsharetitle1);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } else if (id == R.id.iv_download) {
            // Both storage permissions are requested at runtime. When granted, the image is saved
            // on an io thread and a toast shows the outcome on the main thread. When denied, a
            // confirm dialog with AppSettingsConfirmListener is shown instead.
            com.yanzhenjie.permission.AndPermission.with(this).runtime().permission(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}).rationale(new PermissionRationaleDialog()).onGranted((list) -> {
                io.reactivex.Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    // currentIndex is read when the subscription runs on the io thread, not when
                    // the button was pressed.
                    final String imgUrl = this.photos.get(this.currentIndex).getPhotoPath();
                    String ext;
                    // Paths containing ".gif_" are saved as gif. Otherwise the extension comes
                    // from the URL, e.g. "a.png" gives "png", and "jpg" is used when none is
                    // found.
                    if (imgUrl.contains(".gif_")) {
                        ext = "gif";
                    } else {
                        ext = MimeTypeMap.getFileExtensionFromUrl(imgUrl);
                        if (TextUtils.isEmpty(ext)) {
                            ext = "jpg";
                        }
                    }

                    // The file name is the current time in milliseconds, and saveImage's boolean
                    // result is emitted for the toast.
                    emitter.onNext(LoginChecker.saveImage(this.getApplicationContext(), imgUrl, "" + System.currentTimeMillis(), ext));
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((aBoolean) -> {
                    // true and false each pick one of two fixed toast messages.
                    ToastUtils.showToastText(this, aBoolean ? "已保存" : "保存失败!");
                });
            }).onDenied((list) -> {
                // The dialog has one button and uses AppSettingsConfirmListener for that button.
                PopupInfo customConfirmCallback = new PopupInfo(this);
                ConfirmDialogView alertDialog = new ConfirmDialogView(this, 0);
                alertDialog.setContent((String)null, "需要\"文件和媒体\"权限才可以保存图片哦～", (String)null);
                alertDialog.setButtons(Arrays.asList(new String[]{"去授权"}));
                alertDialog.setPopupInfo(customConfirmCallback);
                AppSettingsConfirmListener customDialogListener = new AppSettingsConfirmListener(this);
                alertDialog.setListener(customDialogListener);
                alertDialog.show();
            }).start();
        }
        // Called after every click, whichever branch ran, so each click is recorded by the
        // tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Loading runs on FileUtils.executor: BitmapLoadTask fetches url and passes the bitmap to
     * QrScanCallback. A failure to submit the task is printed and not rethrown.
     */
    public final void loadImage(final String url) {
        try {
            QrScanCallback qr = new QrScanCallback(this);
            FileUtils.executor.execute(new BitmapLoadTask(qr, url));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Reads the text of a QR code in the bitmap, or returns null when none is found.
    public static String decodeQrCode(Bitmap bitmap) {
        String result_str = null;
        int width = 0;
        int height = 0;
        Hashtable hints = new Hashtable();
        // Tells the reader to interpret the decoded bytes as UTF-8 text.
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is re-encoded as JPEG at quality 100 and then decoded at half size in
        // RGB_565, e.g. 1080x1920 becomes 540x960. That leaves a quarter of the pixels at 2 bytes
        // each, which makes decoding cheaper.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inSampleSize = 2;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        newOpts.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length, newOpts);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BitmapLuminanceSource source = new BitmapLuminanceSource(bitmap);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));
        com.google.zxing.qrcode.QRCodeReader reader = new com.google.zxing.qrcode.QRCodeReader();

        // A bitmap with no readable QR code throws here; the exception is printed and null is
        // returned.
        try {
            result_str = reader.decode(binaryBitmap, hints).getText();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result_str;
    }

    /**
     * While a photo is dragged, the page counter, top bar, buttons, black mask and bottom count
     * fade to the drag's alpha.
     */
    @Override
    public void onAlphaChanged(float alpha) {
        this.setViewAlpha(this.tv_page, alpha);
        this.setViewAlpha(this.top_view, alpha);
        this.setViewAlpha(this.iv_download, alpha);
        this.setViewAlpha(this.shareButton, alpha);
        this.setViewAlpha(this.blackMask, alpha);
        this.setViewAlpha(this.bottomNumText, alpha);
    }

    /**
     * A drag that ends in an exit closes the viewer with the same result as back or tap.
     */
    @Override
    public void onExit(DragPhotoView view, float animatePosX, float animatePosY, float moveToX, float moveToY) {
        this.finishWithResult();
    }

    /**
     * A drag released without exiting restores full opacity on the same views that onAlphaChanged
     * faded.
     */
    @Override
    public void onDragRestore() {
        this.setViewAlpha(this.tv_page, 1.0F);
        this.setViewAlpha(this.top_view, 1.0F);
        this.setViewAlpha(this.iv_download, 1.0F);
        this.setViewAlpha(this.shareButton, 1.0F);
        this.setViewAlpha(this.blackMask, 1.0F);
        this.setViewAlpha(this.bottomNumText, 1.0F);
    }

    /**
     * Back is replaced by finishWithResult so the caller always gets the current photos or
     * selection.
     */
    @Override
    public void onBackPressed() {
        this.finishWithResult();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The weak reference lets a finished activity be collected while a message is pending. Any
     * message, whatever its what value, builds the pager, and nothing happens once the activity is
     * gone.
     */
    public static final class ActivityHandler extends Handler {
        public final WeakReference<ImageBrowserActivity> activityRef;

        public ActivityHandler(ImageBrowserActivity activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ImageBrowserActivity activity = this.activityRef.get();
            if (activity != null) {
                ImageBrowserActivity.initPager(activity);
            }
        }
    }

    /**
     * Reads the activity's photos list on each call, so removals show after notifyDataSetChanged.
     */
    public class PhotoPagerAdapter extends PagerAdapter {
        public final ImageBrowserActivity activity = ImageBrowserActivity.this;

        @Override
        public int getCount() {
            return ImageBrowserActivity.this.photos.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, which makes the pager destroy and rebuild each
            // page whenever the data changes.
            return -2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            String photoPath = ImageBrowserActivity.this.photos.get(position).getPhotoPath();
            // A null path becomes empty so the gif check and the Glide load never receive null.
            if (photoPath == null) {
                photoPath = "";
            }

            View currentView = LayoutInflater.from(ImageBrowserActivity.this.context).inflate(R$layout.item_big_img, (ViewGroup)null);
            DragPhotoView imageView = (DragPhotoView)currentView.findViewById(R.id.drag_photoview);
            imageView.setOnPhotoTapListener(ImageBrowserActivity.this);
            imageView.setOnExitListener(ImageBrowserActivity.this);
            imageView.setOnAlphaChangeListener(ImageBrowserActivity.this);
            // Paths containing ".gif_" get no long-click listener, matching how download treats
            // them as gif.
            if (!photoPath.contains(".gif_")) {
                imageView.setOnLongClickListener(new PhotoLongClickListener(this, position));
            }

            // The spinner stays visible until GlideLoadingHideListener, which is given this view,
            // reacts to the request. The placeholder and the error image are the same default
            // drawable.
            LoadingView loadingView = (LoadingView)currentView.findViewById(R.id.cpgressbar_loading);
            loadingView.setVisibility(View.VISIBLE);
            ((RequestBuilder)((RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(ImageBrowserActivity.this.context).asDrawable().load(photoPath)).placeholder(R$drawable.loading_image_default)).error(R$drawable.loading_image_default)).listener(new GlideLoadingHideListener(this, loadingView)).into(imageView);
            imageView.setUrl(photoPath);
            // The page view is added at index 0 of the container and returned as the key that
            // destroyItem later removes.
            container.addView(currentView, 0);
            return currentView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view returned by instantiateItem, so removing it frees that page.
            container.removeView((View)object);
        }
    }
}
