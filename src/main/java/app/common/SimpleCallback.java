package app.common;

import android.util.Log;

import com.jalrivan.hamarchhattisgarh.model.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the push-token upload. The answer is not used; a failure is only logged.
 */
public final class SimpleCallback implements Callback<BaseResponse> {

    /** The kind only tells the two uploading callers apart. */
    public SimpleCallback(int kind) {
    }

    /**
     * Any HTTP answer, even an error status, lands here and is ignored; only transport failures
     * reach onFailure.
     */
    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable error) {
        Log.d("SimpleCallback", "token upload failed: " + error);
    }
}
