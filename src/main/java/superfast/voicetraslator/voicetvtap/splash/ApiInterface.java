/*
 * Declares two Retrofit POST calls to the same tools.php endpoint, which differ only in the
 * response type they parse.
 */
package superfast.voicetraslator.voicetvtap.splash;

import retrofit2.Call;
import retrofit2.http.POST;

import unnamed.CategoryResponse;
import unnamed.VideoDataResponse;

public interface ApiInterface {

    @POST("tools.php")
    Call<VideoDataResponse> getVideoData();

    @POST("tools.php")
    Call<CategoryResponse> getCategory();
}
