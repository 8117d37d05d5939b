package comment.subcomment.api;

import com.privinia.core.module_comment_library.beans.DynamicEmojiResponse;

import reactive.core.Observable;

import http.ResponseBody;

import rest.http.GET;
import rest.http.Url;

/**
 * Retrofit style service for the emoji group list and for raw GETs to a full URL.
 */
public interface CommentApi {
    @GET("emoji/group")
    Observable<DynamicEmojiResponse> getEmojiGroup();

    @GET
    Observable<ResponseBody> fetchByUrl(@Url String str);
}
