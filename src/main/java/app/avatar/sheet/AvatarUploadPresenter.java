/*
 * Runs the avatar change flow. openCamera or openAlbum starts an intent through the
 * FragmentRouter, and onRouteResult handles each reply by its request key. The chosen image goes
 * to cropImage, which asks for a 240 by 240 crop written to a cache file. That file is read back
 * and handed to uploadAvatar, which JPEG-compresses, Base64-encodes and posts it. The imageUri
 * field carries the working file between these calls. The server reply is handled on the main
 * thread by UploadSuccessConsumer and UploadErrorConsumer, which read the presenter's activity and
 * callback.
 */
package app.avatar.sheet;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.privinia.client.android.module_user.R;
import com.privinia.client.android.module_user.ui.beans.UpdateAvatarResponse;

import app.common.util.ToastUtils;
import app.data.ApiClient;
import app.jd.cart.FileUtils;
import app.login.listener.LoginChecker;
import app.router.FragmentRouter;

import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every launch in this class passes itself as the RouteCallback, so onRouteResult must handle each
 * request key used here: request_photo_camera, request_photo_album and request_photo_zoom.
 */
public class AvatarUploadPresenter implements FragmentRouter.RouteCallback {

    /**
     * The FragmentRouter is built on the same activity; all launches go through its router field.
     */
    public AvatarUploadPresenter(FragmentActivity activity, AvatarCallback callback) {
        this.activity = activity;
        this.permissionRequester = new FragmentRouter(this.activity);
        this.callback = callback;
    }


    public void openAlbum(List perms) {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        permissionRequester.router.startRoute(intent, new FragmentRouter.PendingRoute("request_photo_album", this));
    }

    /**
     * Static accessor that UploadSuccessConsumer uses to reach the callback when a url arrives.
     */
    public static AvatarCallback getCallback(AvatarUploadPresenter presenter) {
        return presenter.callback;
    }

    /**
     * Checks the activity for null first and uses a warning toast with the permission_reject text.
     */
    public void onPermissionRejected(List perms) {
        Activity current = this.activity;
        if (current != null) {
            ToastUtils.showWarningToast(current, current.getString(R.string.permission_reject));
        }
    }

    /**
     * Unlike onPermissionRejected, it passes the activity to the toast without a null check.
     */
    public void onPermissionDenied(List perms) {
        ToastUtils.showToast(this.activity, R.string.permission_reject);
    }

    /**
     * The toast is skipped once the activity is finishing or destroyed, so no toast is shown for a
     * closed screen.
     */
    public final void showImageError() {
        Activity current = this.activity;
        if (current != null && !current.isFinishing() && !this.activity.isDestroyed()) {
            ToastUtils.showWarningToast(this.activity, "图片异常，请试试其他图片");
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 80, then as Base64, and posts it as the img parameter.
     * The bitmap is recycled here, so callers must not use it afterwards.
     */
    public final void uploadAvatar(Bitmap bmp) {
        Map<String, String> params = new HashMap<>();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        byte[] imgArray = stream.toByteArray();
        String base64Img = "";

        try {
            base64Img = Base64.encodeToString(imgArray, 0, imgArray.length, Base64.DEFAULT);
        } catch (Exception e) {
            // an empty image value is sent instead
        }

        // Recycling is safe at this point because the JPEG bytes have already been copied into
        // imgArray.
        bmp.recycle();
        params.put("img", base64Img);
        // The request runs on the io scheduler and is observed on the main thread, because both
        // consumers show toasts.
        ApiClient.getInstance().postObservable("https://union-api.app.example/v1/user/avatar/update", params, UpdateAvatarResponse.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UploadSuccessConsumer(this), new UploadErrorConsumer(this));
    }

    /**
     * The camera is told to write its full image to temp.jpg in the cache dir. The uri is kept in
     * imageUri so that the camera branch of onRouteResult can find the file. Nothing happens if
     * the activity is null.
     */
    public void openCamera(List perms) {
        if (this.activity != null) {
            Intent intent = new Intent();
            File imageFile = new File(FileUtils.getCacheDirPath(), "temp.jpg");
            this.imageUri = FileUtils.getFileUri(this.activity, imageFile);
            intent.addFlags(1);
            intent.setAction("android.media.action.IMAGE_CAPTURE");
            intent.putExtra("output", this.imageUri);
            permissionRequester.router.startRoute(intent, new FragmentRouter.PendingRoute("request_photo_camera", this));
        }
    }

    /**
     * Dispatches on the request key. The camera and album branches work out a source uri and break
     * to cropImage at the end. The crop branch uploads and returns. A result code other than -1
     * ends every branch silently, and an unknown key is ignored.
     */
    @Override
    public void onRouteResult(String requestKey, int resultCode, Intent intent) {
        if (this.activity == null) {
            return;
        }
        Uri uri;
        switch (requestKey) {
            case "request_photo_camera":
                if (resultCode != -1) {
                    return;
                }
                // If imageUri is null, the same temp.jpg path is rebuilt. On SDK 24 and above this
                // goes through FileUtils; below that it becomes a plain file uri.
                if (this.imageUri == null) {
                    File tempFile = new File(FileUtils.getCacheDirPath(), "temp.jpg");
                    this.imageUri = Build.VERSION.SDK_INT >= 24 ? FileUtils.getFileUri(this.activity, tempFile) : Uri.fromFile(tempFile);
                }
                uri = this.imageUri;
                break;
            case "request_photo_album":
                if (resultCode != -1) {
                    return;
                }
                uri = null;
                if (intent != null) {
                    // An empty MIME type means the data uri is turned into a file path and then
                    // into a media store images uri. Otherwise the returned data uri is used as it
                    // is.
                    if (TextUtils.isEmpty(intent.getType())) {
                        // resolve the picked item to a file path, then look up its media store id
                        Context context = this.activity;
                        Uri pickedUri = intent.getData();
                        String filePath;
                        if (context != null && pickedUri != null) {
                            if (DocumentsContract.isDocumentUri(context, pickedUri)) {
                                if ("com.android.externalstorage.documents".equals(pickedUri.getAuthority())) {
                                    // The document id has the form volume:path, and only the
                                    // primary volume is mapped. For example, primary:DCIM/a.jpg
                                    // becomes the external storage dir followed by /DCIM/a.jpg.
                                    String[] parts = DocumentsContract.getDocumentId(pickedUri).split(":");
                                    if ("primary".equalsIgnoreCase(parts[0])) {
                                        filePath = Environment.getExternalStorageDirectory() + "/" + parts[1];
                                    } else {
                                        filePath = null;
                                    }
                                } else if ("com.android.providers.downloads.documents".equals(pickedUri.getAuthority())) {
                                    String documentId = DocumentsContract.getDocumentId(pickedUri);
                                    try {
                                        // The document id is appended as a numeric row id. A
                                        // non-numeric id raises NumberFormatException, which
                                        // leaves the path null.
                                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                                Long.valueOf(documentId));
                                        filePath = LoginChecker.getDataColumn(context, contentUri, null, null);
                                    } catch (NumberFormatException e) {
                                        filePath = null;
                                    }
                                } else if ("com.android.providers.media.documents".equals(pickedUri.getAuthority())) {
                                    // The id has the form type:rowid. For example, image:42 picks
                                    // the images table and queries the row with _id 42. Types
                                    // other than image, video or audio give a null table uri.
                                    String[] parts = DocumentsContract.getDocumentId(pickedUri).split(":");
                                    String type = parts[0];
                                    Uri contentUri;
                                    if ("image".equals(type)) {
                                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                    } else if ("video".equals(type)) {
                                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                    } else if ("audio".equals(type)) {
                                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                    } else {
                                        contentUri = null;
                                    }
                                    filePath = LoginChecker.getDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
                                } else {
                                    filePath = null;
                                }
                            } else if ("content".equalsIgnoreCase(pickedUri.getScheme())) {
                                if ("com.google.android.apps.photos.content".equals(pickedUri.getAuthority())) {
                                    // For this photos provider the last path segment is taken as
                                    // the path; other content uris are looked up through their
                                    // data column.
                                    filePath = pickedUri.getLastPathSegment();
                                } else {
                                    filePath = LoginChecker.getDataColumn(context, pickedUri, null, null);
                                }
                            } else if ("file".equalsIgnoreCase(pickedUri.getScheme())) {
                                filePath = pickedUri.getPath();
                            } else {
                                filePath = null;
                            }
                        } else {
                            filePath = null;
                        }

                        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                new String[]{"_id"}, "_data=? ", new String[]{filePath}, null)) {
                            if (cursor != null && cursor.moveToFirst()) {
                                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                                uri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + id);
                            }
                        } catch (Exception e) {
                            // the uri stays null and the image error is shown below
                        }
                    } else {
                        uri = intent.getData();
                    }
                }
                // A picked item that could not be resolved shows the image error instead of going
                // on to crop.
                if (uri == null) {
                    showImageError();
                    return;
                }
                break;
            case "request_photo_zoom":
                if (resultCode != -1) {
                    return;
                }
                // The cropped image is read from imageUri, which cropImage pointed at temp.jpg;
                // the intent only has to be non-null. A failed decode or upload call ends in the
                // image error.
                if (intent != null) {
                    try {
                        uploadAvatar(MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), this.imageUri));
                        return;
                    } catch (Exception e) {
                        // falls through to the image error
                    }
                }
                showImageError();
                return;
            default:
                return;
        }
        // Reached only from the camera and album branches, each with a non-null source uri.
        cropImage(uri);
    }

    /**
     * Asks a crop activity for a 1:1 crop scaled to 240 by 240. The crop is written as JPEG to
     * temp.jpg rather than returned in the intent, and the result comes back under
     * request_photo_zoom. Any exception is only printed, so no crop starts and no toast is shown.
     */
    public void cropImage(Uri uri) {
        try {
            File imageFile = new File(FileUtils.getCacheDirPath(), "temp.jpg");
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.addFlags(1);
            intent.addFlags(2);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 240);
            intent.putExtra("outputY", 240);
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // imageUri is pointed at the crop output before the launch, because the
            // request_photo_zoom branch reads the result from it.
            this.imageUri = FileUtils.getFileUri(this.activity, imageFile);
            Context context = this.activity;
            Uri outputUri = this.imageUri;
            if (context != null) {
                // let every app that can crop write to the output uri
                for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 65536)) {
                    context.grantUriPermission(info.activityInfo.packageName, outputUri, 3);
                }
            }
            intent.putExtra("output", this.imageUri);
            permissionRequester.router.startRoute(intent, new FragmentRouter.PendingRoute("request_photo_zoom", this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FragmentRouter permissionRequester;
    public FragmentActivity activity;
    /**
     * Set by openCamera and cropImage and read by the camera and crop branches of onRouteResult;
     * it is null until one of the setters runs.
     */
    public Uri imageUri;
    public AvatarCallback callback;

    /**
     * Declares no methods. UploadSuccessConsumer casts the instance to EmptyAvatarCallback to hand
     * over the uploaded url.
     */
    public interface AvatarCallback {
    }
}
