/*
 * Unit tests of how ApiObserver sorts results: a successful envelope gives its data to onSuccess,
 * while failed envelopes and thrown errors reach onFailure as an ApiException with a code. The
 * proxy installed before each test claims code 1004010, and one test shows that such a failure
 * reaches neither callback. The anonymous observer stores whatever arrives in data and error, so
 * each assertion reads them after a synchronous Observable.just or error.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.synonor.network.responseHandle.BaseResponse;

import org.junit.Before;
import org.junit.Test;

import java.net.UnknownHostException;

import app.init.HttpProxy;
import app.init.ProxyHolder;
import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class ApiObserverTest {
    private String data;
    private ApiException error;

    private final ApiObserver<String> observer = new ApiObserver<String>() {
        @Override
        public void onSuccess(String result) {
            data = result;
        }

        @Override
        public void onFailure(ApiException e) {
            error = e;
        }
    };

    @Before
    public void installProxy() {
        // The proxy is reinstalled before every test, so each test starts with the same proxy.
        ProxyHolder.INSTANCE.installProxy(new HttpProxy() {
            @Override
            public boolean shouldRetry(Exception e) {
                return e instanceof ApiException && ((ApiException) e).errorCode == 1004010;
            }

            @Override
            public OkHttpClient getClient() {
                return null;
            }
        });
    }

    @Test
    public void successfulEnvelopeGivesItsData() {
        // Judging by the failed-envelope test, the arguments are the message, the data, the code
        // and the success flag.
        Observable.just(new BaseResponse<>("ok", "race list", 200, true)).subscribe(observer);
        assertEquals("race list", data);
        assertNull(error);
    }

    @Test
    public void failedEnvelopeGivesServerCodeAndMessage() {
        Observable.just(new BaseResponse<String>("名额已满", null, 3001, false)).subscribe(observer);
        assertNull(data);
        assertEquals(3001, error.errorCode);
        assertEquals("名额已满", error.errorMessage);
    }

    @Test
    public void envelopeWithoutSuccessFlagIsAFailure() {
        // A null code and a null success flag still count as a failure, with the fallback code
        // 1000.
        Observable.just(new BaseResponse<>("?", "x", null, null)).subscribe(observer);
        assertNull(data);
        assertEquals(1000, error.errorCode);
    }

    @Test
    public void networkFailureIsCode1001() {
        // An unknown host becomes code 1001 with the fixed network message.
        Observable.<BaseResponse<String>>error(new UnknownHostException("no host")).subscribe(observer);
        assertEquals(1001, error.errorCode);
        assertEquals("网络开小差啦，请稍后重试~", error.errorMessage);
    }

    @Test
    public void httpFailureKeepsHttpStatus() {
        // The HTTP status, here 502, becomes the error code.
        Response<String> response = Response.error(502, ResponseBody.create("", null));
        Observable.<BaseResponse<String>>error(new HttpException(response)).subscribe(observer);
        assertEquals(502, error.errorCode);
    }

    @Test
    public void otherFailureIsCode1000() {
        Observable.<BaseResponse<String>>error(new IllegalStateException("parse")).subscribe(observer);
        assertEquals(1000, error.errorCode);
    }

    @Test
    public void codeHandledByProxyDoesNotReachCaller() {
        Observable.just(new BaseResponse<String>("请重新登录", null, 1004010, false)).subscribe(observer);
        assertNull(error);
        assertNull(data);
    }

    @Test
    public void codesMadeByCallersCarryTheirMessages() {
        // Codes built by callers look up their own texts: 4 fills errorMessage and 1008 fills
        // errorUserMsg.
        assertEquals("暂无网络", new ApiException(4).errorMessage);
        assertEquals("暂无数据", new ApiException(1008).errorUserMsg);
    }
}
