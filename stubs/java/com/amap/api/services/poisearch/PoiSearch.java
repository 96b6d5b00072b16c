// Stand-in for com.amap.api.services.poisearch.PoiSearch (AMap search SDK, com.amap.api:search), whose place search
// asks AMap's servers. It searches the places given to it instead:
//   PoiSearch.places(PoiItem... items) adds places to one index for the whole process (a test or a run fills it);
//   PoiSearch.clearPlaces() empties it.
// searchPOIAsyn finds the places whose title, snippet or district holds the query's keyword, those in the query's city
// first, and hands the query's page of them (pages count from 1) to the listener on
// the main Looper with code 1000, as PoiResult.createPagedResult makes it. The rest of the SDK is the served jar's.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {
    private static final List<PoiItem> PLACES = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** The stand-in's own: adds places to the index every search looks in. */
    public static void places(PoiItem... items) {
        synchronized (PLACES) {
            Collections.addAll(PLACES, items);
        }
    }

    /** The stand-in's own: empties the index. */
    public static void clearPlaces() {
        synchronized (PLACES) {
            PLACES.clear();
        }
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final OnPoiSearchListener l = listener;
        ArrayList<PoiItem> inCity = new ArrayList<>();
        ArrayList<PoiItem> elsewhere = new ArrayList<>();
        String city = q.getCity() == null ? "" : q.getCity();
        synchronized (PLACES) {
            for (PoiItem item : PLACES) {
                if (!holds(item.getTitle(), q.getQueryString()) && !holds(item.getSnippet(), q.getQueryString())
                        && !holds(item.getAdName(), q.getQueryString())) {
                    continue;
                }
                if (city.isEmpty() || city.equals(item.getCityName()) || city.equals(item.getCityCode())
                        || city.equals(item.getAdCode())) {
                    inCity.add(item);
                } else {
                    elsewhere.add(item);
                }
            }
        }
        inCity.addAll(elsewhere);
        int size = Math.max(q.getPageSize(), 1);
        int from = Math.min((Math.max(q.getPageNum(), 1) - 1) * size, inCity.size());
        final ArrayList<PoiItem> page = new ArrayList<>(inCity.subList(from, Math.min(from + size, inCity.size())));
        final int pageCount = (inCity.size() + size - 1) / size;
        handler.post(() -> {
            if (l != null) {
                l.onPoiSearched(PoiResult.createPagedResult(q, null, new ArrayList<>(), new ArrayList<>(), size,
                        pageCount, page), 1000);
            }
        });
    }

    private static boolean holds(String text, String keyword) {
        return text != null && keyword != null && !keyword.isEmpty() && text.contains(keyword);
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private LatLonPoint location;

        /**
         * The category argument is dropped here, while the real Query keeps it as the place-type
         * filter for the search, so a search in this stub matches by keyword and city alone.
         */
        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** The place to search around; the places given here are searched by keyword only. */
        public void setLocation(LatLonPoint location) {
            this.location = location;
        }
    }
}
