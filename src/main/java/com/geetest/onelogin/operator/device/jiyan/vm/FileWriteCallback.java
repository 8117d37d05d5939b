/*
 * Handler callback that writes the bundle's "json" string as UTF-8 to the path under "file",
 * replacing the file's contents and ignoring write errors.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

public final class FileWriteCallback implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message msg) {
        try {
            Object o = msg.obj;
        } catch (Throwable e) {}
        try {
            Bundle data = msg.getData();
            String str = data.getString("json");
            String path = data.getString("file");
            FileOutputStream fos = new FileOutputStream(path);
            OutputStreamWriter osw = new OutputStreamWriter(fos, "utf-8");
            osw.append(str);
            osw.flush();
            osw.close();
        } catch (Throwable e) {}
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
