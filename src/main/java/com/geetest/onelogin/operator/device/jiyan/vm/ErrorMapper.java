/*
 * Translates an internal SdkError into the public error code and message. Token and code failures
 * are split by operator name into 6119167, 6119168 or 6119169. Config, no-SIM and
 * unsupported-operator failures get 6119161, 6119162 and 6119165 along with the ErrorCode
 * description. Every other code falls back to 6119165. In each branch the original cause is
 * chained when present; otherwise the original message is appended to the localized text.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.text.TextUtils;

public final class ErrorMapper {
   /**
    * Returns null when error is null or has neither cause nor message. It also returns null when a
    * token or code failure comes from an operator other than CMCC, CUCC or CTCC.
    */
   public static SdkError mapError(SdkError error) {
      // The token from SdkConfig selects the operator branch, and ResourceStrings.getOperatorName
      // is used only when that token is empty.
      String operator = SdkConfig.getInstance().getToken();
      if (TextUtils.isEmpty(operator)) {
         operator = ResourceStrings.getOperatorName();
      }

      if (error != null) {
         if (error.getCode() == ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR.getCode()
               || error.getCode() == ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR.getCode()) {
            if (TextUtils.equals(operator, "CMCC")) {
               if (error.getCause() != null) {
                  // When a cause is present, only the localized text is used and the cause is
                  // chained, so the original message is not appended.
                  return new SdkError(6119167, ResourceStrings.getString("cmcc_get_token_err", "cmcc get token err"), error.getCause());
               }

               if (error.getMessage() != null) {
                  // The message is appended with no separator, so a message "x" yields the
                  // cmcc_get_token_err string followed directly by "x".
                  return new SdkError(6119167, ResourceStrings.getString("cmcc_get_token_err", "cmcc get token err") + error.getMessage());
               }
            } else if (TextUtils.equals(operator, "CUCC")) {
               if (error.getCause() != null) {
                  return new SdkError(6119168, ResourceStrings.getString("cucc_get_token_err", "cucc get token err"), error.getCause());
               }

               if (error.getMessage() != null) {
                  return new SdkError(6119168, ResourceStrings.getString("cucc_get_token_err", "cucc get token err") + error.getMessage());
               }
            } else if (TextUtils.equals(operator, "CTCC")) {
               if (error.getCause() != null) {
                  return new SdkError(6119169, ResourceStrings.getString("ctcc_get_token_err", "ctcc get token err"), error.getCause());
               }

               if (error.getMessage() != null) {
                  return new SdkError(6119169, ResourceStrings.getString("ctcc_get_token_err", "ctcc get token err") + error.getMessage());
               }
            }
         } else if (error.getCode() == ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR.getCode()) {
            if (error.getCause() != null) {
               // Unlike the operator branches, a space separates the localized text from the
               // ErrorCode description, but the original message still follows that description
               // with no space.
               return new SdkError(6119161, ResourceStrings.getString("get_token_err", "get token err") + " " + ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR.getDescription(), error.getCause());
            }

            if (error.getMessage() != null) {
               return new SdkError(6119161, ResourceStrings.getString("get_token_err", "get token err") + " " + ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR.getDescription() + error.getMessage());
            }
         } else if (error.getCode() == ErrorCode.C_NO_SIM.getCode()) {
            if (error.getCause() != null) {
               return new SdkError(6119162, ResourceStrings.getString("get_token_err", "get token err") + " " + ErrorCode.C_NO_SIM.getDescription(), error.getCause());
            }

            if (error.getMessage() != null) {
               return new SdkError(6119162, ResourceStrings.getString("get_token_err", "get token err") + " " + ErrorCode.C_NO_SIM.getDescription() + error.getMessage());
            }
         } else if (error.getCode() == ErrorCode.C_UNSUPPORTED_OPERATOR.getCode()) {
            if (error.getCause() != null) {
               return new SdkError(6119165, ResourceStrings.getString("get_token_err", "get token err") + " " + ErrorCode.C_UNSUPPORTED_OPERATOR.getDescription(), error.getCause());
            }

            if (error.getMessage() != null) {
               return new SdkError(6119165, ResourceStrings.getString("get_token_err", "get token err") + " " + ErrorCode.C_UNSUPPORTED_OPERATOR.getDescription() + error.getMessage());
            }
         } else {
            // Any other code reuses 6119165 without a description, so only the message tells it
            // apart from C_UNSUPPORTED_OPERATOR.
            if (error.getCause() != null) {
               return new SdkError(6119165, ResourceStrings.getString("get_token_err", "get token err"), error.getCause());
            }

            if (error.getMessage() != null) {
               return new SdkError(6119165, ResourceStrings.getString("get_token_err", "get token err") + error.getMessage());
            }
         }
      }

      return null;
   }
}
