/*
 * RxJava mapper that parses a raw JSON response into UserInfoResponse with GsonUtils and pairs it
 * with the original string, so later steps keep both.
 */
package app.login.listener;

import android.util.Pair;

import com.privinia.saas.login.data.UserInfoResponse;

import app.common.util.GsonUtils;

import io.reactivex.functions.Function;

public final class UserInfoPairMapper implements Function<String, Pair<UserInfoResponse, String>> {
    @Override
    public Pair<UserInfoResponse, String> apply(String response) {
        UserInfoResponse data = GsonUtils.fromJson(response, UserInfoResponse.class);
        return new Pair<>(data, response);
    }
}
