/*
 * Lists the months of the year passed to init in a grid, with the current month marked. The
 * adapter reads year, config and listener from this view at bind or click time, so changing them
 * and calling refresh or reload updates the cells. Until setup has given a config no month is
 * marked, and taps are ignored while no listener is set.
 */
package com.synonor.calendar.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.calendar.CalendarConfig;

import listener.OnMonthSelectedListener;

/**
 * The twelve months of one year in a three-column grid; tapping a month reports it.
 */
public class YearRecyclerView extends RecyclerView {
    private CalendarConfig config;
    private OnMonthSelectedListener listener;
    private int year;

    public YearRecyclerView(Context context) {
        super(context);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new MonthAdapter());
    }

    public void setup(CalendarConfig config) {
        this.config = config;
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        this.listener = listener;
    }

    public void init(int year) {
        this.year = year;
        refresh();
    }

    /**
     * Same as refresh, since init only stores the year and rebinds.
     */
    public void reload() {
        init(year);
    }

    public void refresh() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Positions 0 to 11 map to months 1 to 12; position 2 shows 3月 and reports month 3.
            final int month = position + 1;
            TextView view = (TextView) holder.itemView;
            view.setText(month + "月");
            // Marked only when today falls in both this view's year and this month.
            boolean current = config != null && config.getCurrentDay().getYear() == year
                    && config.getCurrentDay().getMonth() == month;
            view.setSelected(current);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    // year is read at click time, so a later init changes what is reported, while
                    // month stays the one bound.
                    listener.onMonthSelected(year, month);
                }
            });
        }

        @Override
        public int getItemCount() {
            return 12;
        }
    }
}
