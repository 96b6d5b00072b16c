/*
 * Serves the home tab's race documents and helps read race screens. next advances the looper and
 * builds the screen started. bind binds one item through an adapter without layout, and shown and
 * listTexts lay out every RecyclerView under a view before collecting texts, so rows that were
 * never bound still show.
 */
package testsupport;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Race screens: the home tab's race documents, the screens they open next and the texts their lists show. */
public final class RaceScreens {
    public static final String HOME = "/main-api/api/changzheng-race-proxy-api/api/home";

    private RaceScreens() {
    }

    /** The home tab's race documents: its grid data and race tips ("[]" for none), no banners or recommended races. */
    public static void home(Documents documents, String data, String tips) throws IOException {
        // Only data and tips vary. The info answer has an empty banner list and the recommended
        // races an empty single page.
        documents.put("GET", HOME + "/data", Served.ok(data));
        documents.put("GET", HOME + "/info", Served.ok("{\"bannerList\":[]}"));
        documents.put("GET", HOME + "/raceTips", Served.ok(tips));
        documents.put("POST", HOME + "/recommend/raceList", Served.ok("{\"pageNo\":1,\"pageCount\":1,\"results\":[]}"));
    }

    /** Runs the looper 50 ms on, then sets up the next screen the app or the given screen started, checking its type. */
    public static <T extends Activity> T next(Application app, Activity from, Class<T> type) {
        // 50 ms of looper time lets a posted navigation run before AppStart.started reads the
        // intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return Opened.build(AppStart.started(app, from), type);
    }

    /** Binds the item as the one row of a list on a plain screen and returns the row. */
    public static <T> BaseViewHolder bind(BaseQuickAdapter<T, BaseViewHolder> adapter, T item) {
        // A plain activity only supplies the context. The list is never attached or laid out, so
        // the holder is created and bound by calling the adapter directly.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // setList comes first so position 0 exists for getItemViewType(0) and onBindViewHolder.
        adapter.setList(Collections.singletonList(item));
        BaseViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    /** The texts under the view, every list laid out tall enough to bind its rows. */
    public static List<String> shown(View root) {
        // lists is called only to lay each list out; its result is discarded before the texts are
        // read.
        lists(root);
        return Views.texts(root);
    }

    /** The texts of the lists under the view, each laid out tall enough to bind its rows. */
    public static List<String> listTexts(View root) {
        List<String> texts = new ArrayList<>();
        for (RecyclerView list : lists(root)) {
            texts.addAll(Views.texts(list));
        }
        return texts;
    }

    /**
     * A RecyclerView is added and then also descended into, so nested lists follow their parent in
     * depth-first order.
     */
    private static List<RecyclerView> lists(View view) {
        List<RecyclerView> out = new ArrayList<>();
        if (view instanceof RecyclerView) {
            Views.layout((RecyclerView) view);
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
