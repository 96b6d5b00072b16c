/*
 * Serves and opens the user's message list. answer writes one page for PAGE whose totalCount is
 * the count passed in, plus ok answers for both the batch and the single read-status update. open
 * starts the screen by its route and waits until the given title appears. item finds the laid-out
 * row that shows a title.
 */
package testsupport;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.personal.MyMessageActivity;

import java.io.IOException;

/** My messages (/szxd/messageList): the notices the stand-in server lists, and their rows. */
public final class Messages {
    public static final String PAGE = "/changzheng-user-center-api/api/message/page";
    public static final String READ = "/changzheng-user-center-api/api/message/updateReadStatus";

    private Messages() {
    }

    /** The server lists these notices (JSON objects, comma-separated) on one page and accepts read updates. */
    public static void answer(Documents documents, int count, String notices) throws IOException {
        // count is used only as totalCount, so it should equal the number of notices passed. For
        // example, count 2 with two comma-separated objects gives one page of two results and
        // pageCount 1.
        documents.put("POST", PAGE, Served.ok("{\"pageNo\":1,\"pageSize\":10,\"totalCount\":" + count
                + ",\"pageCount\":1,\"results\":[" + notices + "]}"));
        documents.put("POST", "/changzheng-user-center-api/api/message/batchUpdateReadStatus", Served.ok("\"ok\""));
        documents.put("POST", READ, Served.ok("\"ok\""));
    }

    /** Opens my messages by its route and waits for its list to show the notice with that title. */
    public static MyMessageActivity open(Application app, String title) throws InterruptedException {
        MyMessageActivity activity = Opened.route(app, "/szxd/messageList", null, MyMessageActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Each 100 ms tick lays the list out again at height 6000 before reading its texts, since
        // rows exist only after layout. The wait gives up after 10 000 ms.
        Waits.ticking(() -> {
            Views.layout(list, 6000);
            return Views.texts(list).contains(title);
        }, 10_000, 100);
        return activity;
    }

    /** The row of the list showing that title. */
    public static View item(RecyclerView list, String title) {
        // Only attached children are searched, so a row below the laid-out height is reported as
        // missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Views.texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no item " + title + " in " + Views.texts(list));
    }
}
