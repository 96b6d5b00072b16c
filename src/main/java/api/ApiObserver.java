/*
 * Turns a BaseResponse stream into one of two outcomes: onSuccess with the unwrapped data, or an
 * ApiException passed to onError, which by default calls onFailure. Bad responses and stream
 * errors both go through fail, where the installed proxy may take the error and stop delivery.
 */
package api;

import com.synonor.network.responseHandle.BaseResponse;

import java.io.IOException;

import app.init.ProxyHolder;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Unwraps BaseResponse: success goes to onSuccess(data), anything else to onError(ApiException),
 * unless the installed HttpProxy has already dealt with it (e.g. a logout code).
 */
public abstract class ApiObserver<T> implements Observer<BaseResponse<T>> {

    public abstract void onSuccess(T data);

    public void onError(ApiException e) {
        onFailure(e);
    }

    public void onFailure(ApiException e) {
    }

    /** Every response passes here first; the default dispatches to onSuccess or onError. */
    public void onResponse(BaseResponse<T> response) {
        if (response != null && response.isSuccess()) {
            onSuccess(response.getData());
        } else {
            // A null response or a null code becomes 1000. The server's message is kept even when
            // it is null, so the stock text is not used.
            Integer code = response == null ? null : response.getCode();
            fail(new ApiException(code == null ? 1000 : code, response == null ? null : response.getMsg()));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        onResponse(response);
    }

    /**
     * For example, a 500 response gives code 500 with the generic text, and a
     * SocketTimeoutException, being an IOException, gives 1001.
     */
    @Override
    public void onError(Throwable e) {
        ApiException exception;
        if (e instanceof ApiException) {
            exception = (ApiException) e;
        } else if (e instanceof HttpException) {
            exception = new ApiException(((HttpException) e).code());
        } else if (e instanceof IOException) {
            exception = new ApiException(1001);
        } else {
            exception = new ApiException(1000);
        }
        fail(exception);
    }

    @Override
    public void onComplete() {
    }

    private void fail(ApiException exception) {
        // When shouldRetry returns true, neither onError nor onFailure runs. The call below
        // resolves to onError(ApiException), not onError(Throwable), so it never loops back into
        // the mapping.
        if (ProxyHolder.INSTANCE.getProxy().shouldRetry(exception)) {
            return;
        }
        onError(exception);
    }
}
