/*
 * Holds independent helpers for an activity's window and background. One checks whether close
 * animations resolve the same under the current theme, one plays a looping video background, and
 * one asks whether the theme is translucent. Each works through reflection or the media APIs on
 * the context it is given. Each catches its own exceptions, returning false or leaving the view as
 * far as it got.
 */
package com.geetest.onelogin.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.geetest.onelogin.view.ThemeResolver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class WindowUtils {

    public static boolean isCustomAnimation(Activity context, String skinName, int activityCloseEnterAnimation, int activityCloseExitAnimation) {
        String tag2 = "checkCustomAnimation";
        String log2 = tag2 + " activityCloseEnterAnimation=" + activityCloseEnterAnimation + ", activityCloseExitAnimation=" + activityCloseExitAnimation;
        Logger2.debug(Logger2.tag, log2);

        try {
            // The theme resource id is private to ContextThemeWrapper, so it is read by reflection
            // from the activity passed in.
            Class<?> clazz = Class.forName("android.view.ContextThemeWrapper");

            Field field = clazz.getDeclaredField("mThemeResource");
            field.setAccessible(true);
            int mThemeResource = (int) field.get(context);
            log2 = tag2 + " mThemeResource=" + mThemeResource;
            Logger2.debug(Logger2.tag, log2);

            int defaultThemeId = ThemeResolver.getDefaultThemeId(skinName, context);
            log2 = tag2 + " defaultThemeId=" + defaultThemeId;
            Logger2.debug(Logger2.tag, log2);

            // Only a theme other than the id ThemeResolver.getDefaultThemeId returns for skinName
            // is examined; with that theme the method returns false.
            if(mThemeResource != defaultThemeId) {
                String closeEnterName = context.getResources().getResourceName(activityCloseEnterAnimation);
                String closeExitName = context.getResources().getResourceName(activityCloseExitAnimation);
                log2 = tag2 + " closeEnterName=" + closeEnterName + ", closeExitName=" + closeExitName;
                Logger2.debug(Logger2.tag, log2);

                // Resource names have the form package:type/entry, so the text after the last
                // slash is the entry; for example, pkg:anim/fade_out becomes fade_out.
                int lastPos = closeEnterName.lastIndexOf("/");
                String closeEnterResName = closeEnterName.substring(lastPos + 1);
                String closeExitResName = closeExitName.substring(closeExitName.lastIndexOf("/") + 1);
                log2 = tag2 + " closeEnterResName=" + closeEnterResName + ", closeExitResName=" + closeExitResName;
                Logger2.debug(Logger2.tag, log2);

                int nActivityCloseEnterAnimation = ThemeResolver.getResourceId(closeEnterResName, context);
                int nActivityCloseExitAnimation = ThemeResolver.getResourceId(closeExitResName, context);

                log2 = tag2 + " nActivityCloseEnterAnimation=" + nActivityCloseEnterAnimation + ", nActivityCloseExitAnimation=" + nActivityCloseExitAnimation;
                Logger2.debug(Logger2.tag, log2);

                // The result is true only when both ids passed in equal the ids ThemeResolver
                // gives for the same entry names. Any mismatch or reflection failure yields false.
                if(activityCloseEnterAnimation == nActivityCloseEnterAnimation && activityCloseExitAnimation == nActivityCloseExitAnimation) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Sets the video on the view, shows a frame from it as a placeholder background, starts
     * playback, and keeps restarting it when it completes.
     */
    public static void playVideoBackground(VideoView videoView, Context context, String mVideoPath) {
        Bitmap videobitmap = null;
        try{
            Uri uri = Uri.parse(mVideoPath);
            videoView.setVideoURI(uri);
            videoView.setVisibility(View.VISIBLE);
            // A frame is extracted separately so the view has a picture behind it before the
            // player renders its first frame.
            MediaMetadataRetriever media = new MediaMetadataRetriever();

            try{
                // Remote http and https paths go to the retriever as a URL with empty headers; any
                // other path is read through the context and the parsed URI.
                if (mVideoPath.startsWith("http://") || mVideoPath.startsWith("https://")) {
                    media.setDataSource(mVideoPath, new HashMap());
                } else {
                    media.setDataSource(context, uri);
                }
                videobitmap = media.getFrameAtTime();
            } catch (Exception e) {
                Logger.warn("setDataSource for video background failed, videoPath:" + mVideoPath + ", exception:" + e.toString());
                e.printStackTrace();
            } finally {
                try {
                    media.release();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            // If extraction failed, the bitmap is null and the drawable has no image, but playback
            // still starts.
            BitmapDrawable bd = new BitmapDrawable(context.getResources(), videobitmap);
            videoView.setBackground(bd);
            videoView.start();

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {//重复播放
                    // Restarting on completion makes the video loop. The info listener set when
                    // the player was prepared is then replaced by one that ignores every event.
                    videoView.start();
                    mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                            return false;
                        }
                    });
                }
            });

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    //播放器开始刷第一帧变黑至黑屏才消失，这里捕获消失的时间，立即将VideoView的背景色设置成透明
                    mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                            // When the first video frame starts rendering, the placeholder
                            // background is cleared to transparent so the video itself shows.
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                videoView.setBackgroundColor(Color.TRANSPARENT);
                            }
                            return true;
                        }
                    });
                }
            });

            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // Returning true marks the error as handled, so VideoView shows no error
                    // dialog and does not call the completion listener.
                    return true;
                }
            });
        }catch (Exception e){
            Logger.warn("play video background failed, videoPath:" + mVideoPath + ", exception:" + e.toString());
            e.printStackTrace();
        } finally {
            if (videobitmap != null) {
                try {
                    videobitmap.isRecycled();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public static boolean isTranslucent(Context c) {
        boolean re = false;
        try {
            // Reads the internal Window styleable array and passes the context's styled attributes
            // to the hidden ActivityInfo.isTranslucentOrFloating. Any reflection failure leaves
            // the result false.
            int[] styleable = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = c.obtainStyledAttributes(styleable);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            re = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return re;
    }
}
