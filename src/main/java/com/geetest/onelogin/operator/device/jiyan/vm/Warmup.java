/*
 * Logs that the privacy service was accepted and returns 0; if logging fails, it logs a warning
 * and also returns 0.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class Warmup {
   public static int acceptPrivacyService() {
      try {
         Logger.logger.info("[SecPure] ==>%s", new Object[]{"PolicyUtils privacy service accepted"});
         return 0;
      } catch (Throwable e) {
         Logger.logger.warn(e, "[SecPure] ==>%s", new Object[]{"PolicyUtils privacy service" + e.getMessage()});
         return 0;
      }
   }
}
