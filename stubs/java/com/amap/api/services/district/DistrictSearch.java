// Stand-in for com.amap.api.services.district.DistrictSearch (AMap search SDK, com.amap.api:search), whose district
// search asks AMap's servers. It searches the districts given to it instead:
//   DistrictSearch.districts(DistrictItem... items) adds districts (with their boundaries, if any) to one index for
//   the whole process (a test or a run fills it); DistrictSearch.clearDistricts() empties it.
// searchDistrictAsyn finds the districts whose name holds the query's keywords and hands them to the listener on the
// main Looper in a DistrictResult carrying a success AMapException (code 1000), as the SDK does. The rest of the SDK
// (DistrictSearchQuery, DistrictResult, DistrictItem) is the served jar's.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DistrictSearch {
    private static final List<DistrictItem> DISTRICTS = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    /** The stand-in's own: adds districts to the index every search looks in. */
    public static void districts(DistrictItem... items) {
        synchronized (DISTRICTS) {
            Collections.addAll(DISTRICTS, items);
        }
    }

    /** The stand-in's own: empties the index. */
    public static void clearDistricts() {
        synchronized (DISTRICTS) {
            DISTRICTS.clear();
        }
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        final DistrictSearchQuery q = query;
        final OnDistrictSearchListener l = listener;
        String keywords = q == null ? null : q.getKeywords();
        ArrayList<DistrictItem> found = new ArrayList<>();
        synchronized (DISTRICTS) {
            for (DistrictItem item : DISTRICTS) {
                // Only the keywords are used, unlike the SDK's server search, which also honours
                // settings such as the subdistrict depth; null or empty keywords match nothing
                // here.
                if (item.getName() != null && keywords != null && !keywords.isEmpty() && item.getName().contains(keywords)) {
                    found.add(item);
                }
            }
        }
        handler.post(() -> {
            if (l != null) {
                DistrictResult result = new DistrictResult(q, found);
                result.setAMapException(new AMapException());
                l.onDistrictSearched(result);
            }
        });
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
