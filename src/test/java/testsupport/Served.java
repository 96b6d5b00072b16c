/*
 * Builds the success envelope the app expects around canned data and searches StubServer's request
 * log by path.
 */
package testsupport;

import stubserver.StubServer;

/** What the stand-in server answers (the app's envelope) and what it was asked. */
public final class Served {
    private Served() {
    }

    /** A successful answer carrying the data. */
    public static String ok(String data) {
        // The data is inserted raw, so it must already be JSON: a string needs its own quotes, and
        // "null" gives null data.
        return "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":" + data + "}";
    }

    /** The first request to the path; fails when none was sent. */
    public static StubServer.Received first(String path) {
        for (StubServer.Received r : StubServer.requests()) {
            if (path.equals(r.path)) {
                return r;
            }
        }
        throw new AssertionError("not sent: " + path + " in " + StubServer.requests());
    }

    /**
     * Counts matching requests since the last clear, returning 0 when none. Unlike first, it never
     * fails.
     */
    public static int count(String path) {
        int n = 0;
        for (StubServer.Received r : StubServer.requests()) {
            if (path.equals(r.path)) {
                n++;
            }
        }
        return n;
    }
}
