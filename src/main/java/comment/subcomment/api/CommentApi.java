/*
 * Retrofit endpoints returning RxJava observables: one fetches emoji groups from the emoji/group
 * path, the other downloads any full URL as a raw body.
 */
package comment.subcomment.api;

import com.privinia.core.module_comment_library.beans.DynamicEmojiResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CommentApi {
    @GET("emoji/group")
    Observable<DynamicEmojiResponse> getEmojiGroup();

    @GET
    Observable<ResponseBody> fetchByUrl(@Url String url);
}
