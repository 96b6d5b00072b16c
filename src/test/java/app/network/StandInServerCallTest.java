/*
 * Checks the advert service end to end against the local StubServer. The test registers a JSON
 * reply for the POST path and sets up networking the way the application does at start. It then
 * calls getRaceOrRunAdv and blocks for the first response. Finally it checks the parsed bean
 * fields and that the request sent carried raceId r1.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.synonor.network.responseHandle.BaseResponse;
import com.synonor.router.model.adv.RaceOrRunAdvBean;
import com.synonor.router.model.adv.RaceOrRunAdvParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import advertising.AdvServiceManager;
import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;

@RunWith(RobolectricTestRunner.class)
public class StandInServerCallTest {
    private static final String PATH = "/changzheng-race-proxy-api/api/race/recommended/appPictureFeature";
    /**
     * Replies registered with put are removed again in tearDown through cleanUp.
     */
    private final Documents documents = new Documents();

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void advertCallParsesTheServersDocument() throws Exception {
        StubServer.start();
        documents.put("POST", PATH, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":["
                + "{\"id\":\"77\",\"advertisementName\":\"Spring 10K\",\"type\":2,\"adLabelType\":1}]}");
        // Cleared after the reply is registered, so the request log holds only calls made from
        // here on.
        StubServer.clearRequests();
        // As SApplication does at start; the proxy stands where ApiErrorHandler goes, which hands
        // out a plain client too.
        AppStart.network(RuntimeEnvironment.getApplication());

        // blockingFirst waits on the test thread for the first emitted response.
        BaseResponse<List<RaceOrRunAdvBean>> response = AdvServiceManager.INSTANCE.getService()
                .getRaceOrRunAdv(new RaceOrRunAdvParams(3, "r1", null)).blockingFirst();

        assertTrue(response.isSuccess());
        RaceOrRunAdvBean bean = response.getData().get(0);
        assertEquals("77", bean.getId());
        assertEquals("Spring 10K", bean.getAdvertisementName());
        assertEquals(Integer.valueOf(2), bean.getType());
        // Picks the request to PATH whose body has the raceId; if none matches, it falls back to
        // the first logged request, so the assertions below fail showing that request's method,
        // path and body.
        StubServer.Received sent = StubServer.requests().stream()
                .filter(r -> r.path.equals(PATH) && r.body.contains("\"raceId\":\"r1\"")).findFirst().orElse(StubServer.requests().get(0));
        assertEquals("POST " + PATH, sent.method + " " + sent.path);
        assertTrue(sent.body, sent.body.contains("\"raceId\":\"r1\""));
    }
}
