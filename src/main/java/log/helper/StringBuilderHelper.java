/*
 * Static string helpers with no shared state. Some build a new String or StringBuilder from their
 * arguments in order. Others append to a caller's StringBuilder, mutating it, and then return its
 * entire text or pass that text to a logger, listener or other sink. Because the whole builder is
 * used, anything already in it is included too. StringBuilder and string concatenation write null
 * objects and strings as "null".
 */
package log.helper;

import android.content.Intent;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.asm.MethodVisitor;
import com.alibaba.fastjson.parser.JSONLexerBase;
import com.alibaba.fastjson.parser.deserializer.ASMDeserializerFactory;
import com.geetest.onelogin.util.j;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.basic.module.Monitor;
import com.tencent.liteav.trtc.impl.TRTCCloudImpl;
import com.tencent.open.utils.k;
import com.tencent.rtmp.sharp.jni.QLog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.commonsdk.debug.UMLogUtils;

import lib.ui.detail.page.fragment.DetailFragment;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringBuilderHelper {

    /**
     * Appends className and then str, and returns context.var applied to the builder's full text,
     * prefix included.
     */
    public static int appendVar(StringBuilder sb, String className, String str, ASMDeserializerFactory.Context context) {
        sb.append(className);
        sb.append(str);
        return context.var(sb.toString());
    }

    /**
     * A null adapter or layout manager prints as "null"; the whole builder text is returned.
     */
    public static String appendViewLayout(RecyclerView recyclerView, StringBuilder sb) {
        // RecyclerView.exceptionLabel() is package-private; this is the text it builds.
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * The simple name is written twice: String.class with " to " and "." adds "String to String.".
     * Anonymous classes have an empty simple name.
     */
    public static String appendSimpleNames(Class cls, StringBuilder sb, String str, String str2) {
        sb.append(cls.getSimpleName());
        sb.append(str);
        sb.append(cls.getSimpleName());
        sb.append(str2);
        return sb.toString();
    }

    /**
     * These concat overloads use plain + concatenation, so ("id=", 7) gives "id=7" and null parts
     * become "null".
     */
    @NonNull
    public static String concat(String str, int i2) {
        return str + i2;
    }

    public static String concat(String str, int i2, String str2) {
        return str + i2 + str2;
    }

    public static String concat(String str, int i2, String str2, int i3) {
        return str + i2 + str2 + i3;
    }

    public static String concat(String str, int i2, String str2, int i3, String str3) {
        return str + i2 + str2 + i3 + str3;
    }

    public static String concat(String str, long j) {
        return str + j;
    }

    /**
     * Uses obj's toString, or "null" for a null obj.
     */
    public static String concat(String str, Object obj) {
        return str + obj;
    }



    public static String concat(String str, Object obj, String str2) {
        return str + obj + str2;
    }

    public static String concat(String str, Object obj, String str2, Object obj2) {
        return str + obj + str2 + obj2;
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Appends whatever UMLogUtils.makeUrl returns for str.
     */
    public static String appendUrl(String str, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(str));
        return sb.toString();
    }

    /**
     * Writes the number, then the suffix: a builder holding "w=", with 12 and "px", gives
     * "w=12px".
     */
    public static String appendInt(StringBuilder sb, int i2, String str) {
        sb.append(i2);
        sb.append(str);
        return sb.toString();
    }

    public static String appendLong(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Keyframe.toString ends here: obj first, then the single closing char.
     */
    public static String appendObjectChar(StringBuilder sb, Object obj, char c2) {
        sb.append(obj);
        sb.append(c2);
        return sb.toString();
    }

    public static String appendObject(StringBuilder sb, Object obj, String str) {
        sb.append(obj);
        sb.append(str);
        return sb.toString();
    }

    public static String appendStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Appends the parser's current position description before the suffix.
     */
    public static String appendPosition(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    /**
     * capacity is the initial capacity, not appended text. A negative capacity throws
     * NegativeArraySizeException.
     */
    public static StringBuilder newBuilder(int capacity, String str) {
        return new StringBuilder(capacity).append(str);
    }

    /**
     * Emits the instruction on the visitor, then returns a fresh empty builder unrelated to it.
     */
    public static StringBuilder visitMethodInsn(MethodVisitor methodVisitor, int opcode, String owner, String name, String desc) {
        methodVisitor.visitMethodInsn(opcode, owner, name, desc);
        return new StringBuilder();
    }

    /**
     * These newBuilder overloads return the builder so callers can keep appending; ("a", 3, "b")
     * holds "a3b".
     */
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilder(String str, int i2, String str2) {
        return new StringBuilder().append(str).append(i2).append(str2);
    }

    public static StringBuilder newBuilder(String str, long j, String str2) {
        return new StringBuilder().append(str).append(j).append(str2);
    }

    public static StringBuilder newBuilder(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Sets only the action, with no extras, data or component.
     */
    public static Intent intentWithAction(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        return intent;
    }

    /**
     * tagValue is the tag value and tagKey the tag key. View.setTag(int, Object) throws
     * IllegalArgumentException unless the key is an application resource id.
     */
    public static void setTagClickListener(int tagValue, View view, int tagKey, View.OnClickListener onClickListener) {
        // The tag is a boxed Integer, and setOnClickListener replaces any listener set before.
        view.setTag(tagKey, Integer.valueOf(tagValue));
        view.setOnClickListener(onClickListener);
    }

    /**
     * The index is the int sum of three offsets, so 10, 2 and 1 read charAt(13); the sum wraps on
     * overflow.
     */
    public static char charAtOffset(int i2, int i3, int i4, JSONLexerBase jSONLexerBase) {
        return jSONLexerBase.charAt(i2 + i3 + i4);
    }

    /**
     * Subtracts, scales, then offsets: 5, 2, 10 and 1 give (5-2)*10+1 = 31.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Integer division truncates before the multiply, so (7+2)/4*3 is 6, not 6.75. A zero i4
     * throws ArithmeticException.
     */
    public static int scaleInt(int i2, int i3, int i4, int i5) {
        return ((i2 + i3) / i4) * i5;
    }

    /**
     * The product comes first, then truncating division: 100 - (3*5)/2 is 93. The product may
     * overflow int.
     */
    public static int subtractScaled(int i2, int i3, int i4, int i5) {
        return i5 - ((i2 * i3) / i4);
    }



    /**
     * Packs the code, message and detail into a UiError for the listener's onError.
     */
    public static void notifyError(int errorCode, String errorMessage, String errorDetail, IUiListener iUiListener) {
        iUiListener.onError(new UiError(errorCode, errorMessage, errorDetail));
    }

    public static void logException(Exception exc, StringBuilder sb) {
        // exc.toString() gives the class name plus any message; the whole builder text then goes
        // to j.d.
        sb.append(exc.toString());
        j.d(sb.toString());
    }

    public static StringBuilder newLoggedBuilder(String str) {
        // The result of isColorLevel is discarded, so the builder is the same either way.
        QLog.isColorLevel();
        return new StringBuilder().append(str);
    }

    public static void logOnline(Object obj, StringBuilder sb, int level, String extra, int option) {
        // A null obj throws NullPointerException here. Otherwise its hash code ends the text sent
        // to nativeOnlineLog.
        sb.append(obj.hashCode());
        Monitor.nativeOnlineLog(level, sb.toString(), extra, option);
    }

    /**
     * Logs str followed by the float at the given level and tag.
     */
    public static void logFloat(String str, float f, int level, String tag) {
        TXCLog.log(level, tag, str + f);
    }

    public static void logInt(String str, int i2, int level, String tag) {
        TXCLog.log(level, tag, str + i2);
    }

    public static void appendBase64(String str, int flags, StringBuilder sb, StringBuffer stringBuffer) {
        // The result of k.i is Base64-encoded with the given flags. The builder's whole text,
        // earlier contents included, is then copied into stringBuffer.
        sb.append(Base64.encodeToString(k.i(str), flags));
        stringBuffer.append(sb.toString());
    }

    public static void setTagHash(String str, View view, int key) {
        // Stores str's hash code, so different strings can share a tag; a null str throws.
        view.setTag(key, Integer.valueOf(str.hashCode()));
    }

    public static void logObject(String str, Object obj, int level, String tag) {
        TXCLog.log(level, tag, str + obj);
    }

    public static void logInt(String str, int i2, String tag) {
        // Sends str plus the number under tag through DetailFragment.d.
        DetailFragment.d(tag, str + i2);
    }

    public static void logString(String str, String str2, int level, String tag) {
        TXCLog.log(level, tag, str + str2);
    }

    public static void appendFormat(String format, Object[] args, StringBuilder sb, String str2) {
        // String.format uses the default locale, and throws an IllegalFormatException when args
        // does not fit the format.
        sb.append(String.format(format, args));
        sb.append(str2);
    }

    /**
     * Logs the builder's full text at debug level.
     */
    public static void logObjectTag(StringBuilder sb, Object obj, String tag) {
        sb.append(obj);
        Log.d(tag, sb.toString());
    }

    /**
     * This and the similar loggers below append one value, then log the whole builder at level
     * under tag.
     */
    public static void logBuilderInt(StringBuilder sb, int i2, int level, String tag) {
        sb.append(i2);
        TXCLog.log(level, tag, sb.toString());
    }

    /**
     * The builder text, with i2 appended, goes to the engine's apiLog.
     */
    public static void apiLogInt(StringBuilder sb, int i2, TRTCCloudImpl tRTCCloudImpl) {
        sb.append(i2);
        tRTCCloudImpl.apiLog(sb.toString());
    }

    /**
     * The appendAll overloads return nothing; the result is left in sb for the caller.
     */
    public static void appendAll(StringBuilder sb, int i2, String str, int i3, String str2) {
        sb.append(i2);
        sb.append(str);
        sb.append(i3);
        sb.append(str2);
    }

    public static void appendAll(StringBuilder sb, int i2, String str, String str2, String str3) {
        sb.append(i2);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static void logLong(StringBuilder sb, long j, int level, String tag) {
        sb.append(j);
        TXCLog.log(level, tag, sb.toString());
    }

    public static void logObjectBuilder(StringBuilder sb, Object obj, int level, String tag) {
        sb.append(obj);
        TXCLog.log(level, tag, sb.toString());
    }

    /**
     * Writes str, then the single char, then str2.
     */
    public static void appendChar(StringBuilder sb, String str, char c2, String str2) {
        sb.append(str);
        sb.append(c2);
        sb.append(str2);
    }

    public static void logString(StringBuilder sb, String str, int level, String tag) {
        sb.append(str);
        TXCLog.log(level, tag, sb.toString());
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * A boolean appends as "true" or "false".
     */
    public static void logBoolean(StringBuilder sb, boolean z, int level, String tag) {
        sb.append(z);
        TXCLog.log(level, tag, sb.toString());
    }

    public static void appendMapValue(HashMap hashMap, Object key, StringBuilder sb, String str, String str2) {
        // A missing key and a null value both append "null".
        sb.append(hashMap.get(key));
        sb.append(str);
        sb.append(str2);
    }

    public static void logError(String str, Object obj, String tag) {
        // Logs str plus obj at error level.
        Log.e(tag, str + obj);
    }

    /**
     * Builds str, i2, str2, i3 and str3 in order, so "x=", 1, ", y=", 2, "" gives "x=1, y=2".
     */
    public static StringBuilder newBuilder(String str, int i2, String str2, int i3, String str3) {
        return new StringBuilder().append(str).append(i2).append(str2).append(i3).append(str3);
    }

    public static StringBuilder newBuilder(String str, Object obj, String str2) {
        return new StringBuilder().append(str).append(obj).append(str2);
    }

    public static StringBuilder newBuilder(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder newBuilder(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }
}
