/*
 * Builds a shoe-life card with the shoe name and image, the total distance, a percentage change
 * with a matching icon and colour, and a small line chart of points parsed from the bean's detail
 * string. The bean's subTitle2 is used twice: it is parsed as a number to choose the icon and
 * colour, and it is shown as text with a percent sign. The chart has its axes, description and
 * borders hidden. Data is set only when at least one point was parsed.
 */
package com.lanvonor.szxd.bean.InfoModelBean.DisplayModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class ShoeLife extends DisplayModeModel {

    private String TAG = getClass().getName();
    public ShoeLife(ViewGroup viewGroup, RecommendInfoModelBean recommendInfoModelBean, Context context){
        super(viewGroup, recommendInfoModelBean, context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View fromInfoModelBeansToView(){
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_shoe_life, getViewGroup(),
                        false);

        ImageView iv_shoe = view.findViewById(R.id.iv_shoe_life_shoe);
        ImageView iv_status = view.findViewById(R.id.iv_shoe_life_status);

        TextView tv_shoe_name = view.findViewById(R.id.tv_shoe_life_shoename);
        TextView tv_total_distance = view.findViewById(R.id.tv_shoe_life_totaldistance);
        TextView tv_total_up = view.findViewById(R.id.tv_shoe_life_totalup);

        RecommendInfoModelBean recommendInfoModelBean = getRecommendInfoModelBean();

        String subTitle = recommendInfoModelBean.getSubTitle();
        String subTitle2 = recommendInfoModelBean.getSubTitle2();

        // subTitle2 must parse as a double. A null value throws NullPointerException and
        // non-numeric text throws NumberFormatException, both before any view is filled.
        Double status = Double.valueOf(subTitle2);

        String title = recommendInfoModelBean.getTitle();
        Context context = getContext();
        String image = recommendInfoModelBean.getImage();


        // A null detail would throw at the isEmpty check below.
        String detail = recommendInfoModelBean.getDetail();
        // detail is a comma-separated list of floats, one chart point per item, with x set to the
        // item's index. For example "1.5,2,3.2" gives points (0,1.5), (1,2), (2,3.2). An empty
        // item or a non-number throws NumberFormatException. An empty detail gives no points.
        String[] dataStrings = detail.isEmpty() ? new String[0] : detail.split(",");
        ArrayList<Entry> dataList = new ArrayList<>();
        for(int i = 0; i < dataStrings.length; i++){
            String tmp = dataStrings[i];
            dataList.add(new Entry(i, Float.valueOf(tmp)));
        }

        String imageUrl = solveUrl(image);

        LineChart lineChart = view.findViewById(R.id.lc_shoe_totalup);
        // This text is shown while the chart has no data set, which happens when detail yields no
        // points (see the check before setData).
        lineChart.setNoDataText("暂无累计提升");
        // Touch is turned off, so the drag, scale and pinch-zoom flags set next have no effect on
        // user gestures.
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setPinchZoom(true);
        lineChart.setBackgroundColor(Color.WHITE);

        // The label given here is the text shown in the legend next to the series.
        LineDataSet totalUp_LineDataSet = new LineDataSet(dataList, "累计提升%");

        //总是显示带有文字描述的图表集线器
        Legend legend=lineChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);

        //左侧y轴
        YAxis leftAxis = lineChart.getAxisLeft();

        //x轴属性
        XAxis xAxis = lineChart.getXAxis();
        //隐藏x轴
        xAxis.setEnabled(false);

        //隐藏左侧y轴
        leftAxis.setEnabled(false);
        //隐藏右侧y轴
        lineChart.getAxisRight().setEnabled(false);


        Description description=new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.setDrawBorders(false);

        // The value text colour is given as an ARGB int that equals the opaque form of the #F76522
        // colour used for the line and circles, so values, line and dots share one orange.
        totalUp_LineDataSet.setValueTextColor(0xFFF76522);
        totalUp_LineDataSet.setColor(Color.parseColor("#F76522"));
        totalUp_LineDataSet.setLineWidth(1.5f);
        totalUp_LineDataSet.setCircleColor(Color.parseColor("#F76522"));
        totalUp_LineDataSet.setCircleRadius(3f);
        totalUp_LineDataSet.setDrawCircleHole(false);
        // CUBIC_BEZIER draws a smoothed curve through the points instead of straight segments.
        totalUp_LineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        totalUp_LineDataSet.setDrawFilled(false);

        LineData lineData = new LineData(totalUp_LineDataSet);
        // Skipping setData for an empty list keeps the no-data text visible. When there are
        // points, the line is drawn in along the x axis over 750 ms.
        if(!dataList.isEmpty()){
            lineChart.setData(lineData);
            lineChart.animateX(750, Easing.EasingOption.EaseInBack);
        }

        controlTextViewVisibility(tv_shoe_name, title);
        controlImageViewVisibility(iv_shoe, imageUrl);

        tv_total_distance.setText(subTitle + "KM");

        // The unboxed status value picks one of three styles: zero uses the unchanged icon in
        // grey, a negative value uses the down icon in green, and a positive value uses the up
        // icon in orange. For example, "-2.5" gives the down icon in 0xFF47CC8A. "NaN" fails both
        // comparisons and falls to the up branch.
        if(status == 0){
            iv_status.setImageDrawable(getContext().getDrawable(R.drawable.svg_rank_unchange));
            tv_total_up.setTextColor(0xFFBFBFBF);
        }else if(status < 0){
            iv_status.setImageDrawable(getContext().getDrawable(R.drawable.svg_shoe_down));
            tv_total_up.setTextColor(0xFF47CC8A);
        }else{
            iv_status.setImageDrawable(getContext().getDrawable(R.drawable.svg_shoe_up));
            tv_total_up.setTextColor(0xFFF76522);
        }

        // The raw subTitle2 string is shown, not the parsed number, so "3.10" is displayed as
        // "3.10%".
        tv_total_up.setText(subTitle2 + "%");

        return view;

    }
}
