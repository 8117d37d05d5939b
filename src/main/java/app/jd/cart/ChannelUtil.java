/*
 * Works out which distribution channel the installed package belongs to and maps it to a display
 * name. getChannel returns the value cached under SYS_CHANNEL_PREF when it is non-empty. Otherwise
 * it reads an encoded channel file packed inside the APK, falls back to the UMENG_CHANNEL manifest
 * metadata, and caches the outcome. lastChannel is state shared between readChannelFromApk, which
 * sets it, and getChannel, which consults it to avoid rereading the APK. findChannelName matches
 * the resolved channel against channelEntries.
 */
package app.jd.cart;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import app.base.UnionApplication;
import app.lib.core.cache.CacheManager;
import e.j.i.codec.AesCipher;
import e.j.i.codec.Base64Codec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {
    /**
     * Empty until readChannelFromApk runs; afterwards it holds that method's latest result.
     */
    public static String lastChannel = "";
    public static List<Channel> channelEntries = new ChannelList();


    /**
     * Scans the whole list without stopping, so when several entries share a key the last one
     * wins, and no match leaves the empty string. Only the channel is trimmed: channel " abc "
     * matches key "abc", but key " abc" would not.
     */
    public static String findChannelName() {
        String chn = getChannel();
        int i = 0;
        String name = "";
        try {
            while (i < channelEntries.size()) {
                if (channelEntries.get(i).key.equals(chn.trim())) {
                    name = channelEntries.get(i).value;
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A null channel from getChannel, possible when the metadata lacks the key, throws on
            // trim and ends here with an empty name.
            return "";
        }
        return name;
    }



    /**
     * Gives "unknown" only when the package lookup fails; a missing UMENG_CHANNEL entry makes
     * getString return null, which is passed back unchanged.
     */
    public static String readUmengChannel() {
        String channel = "unknown";
        try {
            Application application = UnionApplication.instance;
            ApplicationInfo info =
                    application.getPackageManager().getApplicationInfo(
                            application.getPackageName(), PackageManager.GET_META_DATA);
            channel = info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return channel;
    }

    public static String getChannel() {
        String cnl = "";
        if (!TextUtils.isEmpty(CacheManager.instance.getString("SYS_CHANNEL_PREF", ""))) {
            cnl = CacheManager.instance.getString("SYS_CHANNEL_PREF", "");
        } else {
            if (TextUtils.isEmpty(lastChannel)) {
                // With no cache and no earlier read, an APK result of "unknown" sends the lookup
                // to manifest metadata, otherwise the APK value is used.
                if (readChannelFromApk(UnionApplication.instance).equals("unknown")){
                    cnl = readUmengChannel();
                }else {
                    cnl = readChannelFromApk(UnionApplication.instance);
                }
            } else {
                // A failure marker in lastChannel means an earlier APK read gave nothing usable,
                // so manifest metadata is used instead.
                if (lastChannel==null || lastChannel.equals("unknown")||lastChannel.equals("NOF_FOUND")) {
                    cnl = readUmengChannel();
                } else {
                    cnl = lastChannel;
                }
            }
            // Whatever was chosen, including "unknown", is cached, so later calls take the first
            // branch while the stored value stays non-empty.
            CacheManager.instance.putString("SYS_CHANNEL_PREF", cnl);
        }
        return cnl;
    }


    /**
     * Reads the cnpro_cnl.pro entry from the APK at sourceDir, Base64-decodes and decrypts its
     * text, and returns it, with empty or failed results becoming "unknown". An IOException sets
     * lastChannel to "NOF_FOUND", but the empty result then reaches the final check, which
     * overwrites it with "unknown".
     */
    public static String readChannelFromApk(Context context) {
        String tempChannel = "";
        try {
            String sourceDir = context.getApplicationInfo().sourceDir;
            ZipFile zipFile = null;

            try {
                zipFile = new ZipFile(sourceDir);
                ZipEntry entry = zipFile.getEntry("cnpro_cnl.pro");
                InputStream is = zipFile.getInputStream(entry);
                InputStreamReader isr = new InputStreamReader(is, "utf-8");
                BufferedReader bufr = new BufferedReader(isr);
                String tmp = "";

                String line;
                // Lines are joined with their breaks dropped, so a file holding "ab" and "cd" on
                // two lines yields "abcd".
                while ((line = bufr.readLine()) != null) {
                    tmp = tmp + line;
                }

                tempChannel = tmp;
            } catch (IOException readError) {
                readError.printStackTrace();
                lastChannel = "NOF_FOUND";
            } finally {
                try {
                    if (zipFile != null) {
                        zipFile.close();
                    }
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }

            // 渠道文件内容先 Base64 解码再解密
            if (tempChannel != null && tempChannel.length() > 0) {
                tempChannel = AesCipher.decrypt("your-aes-key-16b", new String(Base64Codec.decode(tempChannel)));
            } else {
                tempChannel = "";
            }
        } catch (Exception e) {
            // Any exception other than an IOException from reading, including a decode or
            // decryption failure, ends here.
            tempChannel = "unknown";
            lastChannel = "unknown";
        }

        if (TextUtils.isEmpty(tempChannel)) {
            tempChannel = "unknown";
            lastChannel = "unknown";
        } else {
            lastChannel = tempChannel;
        }

        Log.i("sadfasdfwergweg", tempChannel);
        return tempChannel;
    }

    /**
     * Entry type for channelEntries: key is compared with the channel and value is what
     * findChannelName returns.
     */
    public static class Channel {
        public String key;
        public String value;

        public Channel(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

}
