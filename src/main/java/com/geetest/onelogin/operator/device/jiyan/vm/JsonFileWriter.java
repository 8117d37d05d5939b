/*
 * Handles write messages posted by JsonFileStore. It takes the JSON text and target path from the
 * message bundle and overwrites that file in UTF-8, logging any failure instead of rethrowing it.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public final class JsonFileWriter implements Handler.Callback {
  @Override
  public final boolean handleMessage(final Message message) {
    try {
      final Object obj = message.obj;
    }	catch (Throwable t) {
    }
    try {
      final Bundle data = message.getData();
      final String json = data.getString("json");
      final String path = data.getString("file");
      // FileOutputStream without the append flag truncates the file, so each message replaces the
      // whole file contents. A null path throws here, and the catch below logs it.
      final java.io.OutputStreamWriter outputStreamWriter = new java.io.OutputStreamWriter(new java.io.FileOutputStream(path), "utf-8");
      outputStreamWriter.append(json);
      outputStreamWriter.flush();
      outputStreamWriter.close();
    } catch (Throwable t) {
      ErrorReporter.getLogger().warn(t);
    }
    // Returning false tells Handler the callback did not fully handle the message, so Handler's
    // own handleMessage also runs.
    return false;
  }
}
