/*
 * Carries the result of one pace analysis: minimum, maximum and average pace, the values ax and
 * by, a summed variance and a text summary. fromDict and toDict convert it to and from a
 * String-keyed map. toDict writes a key only when its value differs from the default 0 or empty
 * string, and fromDict sets a field only when its key is present. A round trip therefore gives
 * back defaults for every value left at zero.
 */
package cn.velmerio.keeprunningsdk.runModel.runModels;

import java.util.HashMap;
import java.util.Map;

/**
 * 配速分析模型
 */

public class PaceAnalysis {
    /**
     * Every numeric field starts at 0, which toDict treats as no value.
     */
    public double paceMin = 0;
    public double paceMax = 0;
    public double averagePace = 0;
    public double ax = 0;
    public double by = 0;
    public double varianceSum = 0;
    public String analysisString = "";

    /**
     * Present keys are cast directly to Double or String, so numbers must already be boxed Double.
     * A null under a numeric key fails when it is unboxed into the setter, while absent keys leave
     * the defaults in place.
     */
    public static PaceAnalysis fromDict(Map<String, Object> dict){
        PaceAnalysis pa = new PaceAnalysis();
        if (dict.containsKey("paceMin")) pa.setPaceMin((Double) dict.get("paceMin"));
        if (dict.containsKey("paceMax")) pa.setPaceMax((Double) dict.get("paceMax"));
        if (dict.containsKey("averagePace")) pa.setAveragePace((Double) dict.get("averagePace"));
        if (dict.containsKey("ax")) pa.setAx((Double) dict.get("ax"));
        if (dict.containsKey("by")) pa.setBy((Double) dict.get("by"));
        if (dict.containsKey("varianceSum")) pa.setVarianceSum((Double) dict.get("varianceSum"));
        if (dict.containsKey("analysisString")) pa.setAnalysisString((String) dict.get("analysisString"));

        return pa;
    }

    public String getAnalysisString() {
        return analysisString;
    }

    public double getAveragePace() {
        return averagePace;
    }

    public double getAx() {
        return ax;
    }

    public double getBy() {
        return by;
    }

    public double getPaceMax() {
        return paceMax;
    }

    public double getPaceMin() {
        return paceMin;
    }

    public double getVarianceSum() {
        return varianceSum;
    }

    public void setAnalysisString(String analysisString) {
        this.analysisString = analysisString;
    }

    public void setAveragePace(double averagePace) {
        this.averagePace = averagePace;
    }

    public void setAx(double ax) {
        this.ax = ax;
    }

    public void setBy(double by) {
        this.by = by;
    }

    public void setPaceMax(double paceMax) {
        this.paceMax = paceMax;
    }

    public void setPaceMin(double paceMin) {
        this.paceMin = paceMin;
    }

    public void setVarianceSum(double varianceSum) {
        this.varianceSum = varianceSum;
    }

    /**
     * Example: paceMin 0, paceMax 6.5 and analysisString "" give a map holding only paceMax=6.5. A
     * real pace of zero cannot be told apart from an unset one.
     */
    public Map<String, Object> toDict(){
        Map<String, Object> dict = new HashMap<>();
        if (this.paceMin != 0) dict.put("paceMin",this.paceMin);
        if (this.paceMax != 0) dict.put("paceMax", this.paceMax);
        if (this.averagePace != 0) dict.put("averagePace", this.averagePace);
        if (this.ax != 0) dict.put("ax", this.ax);
        if (this.by != 0) dict.put("by", this.by);
        if (this.varianceSum != 0) dict.put("varianceSum", this.varianceSum);
        // The literal is the receiver, so a null analysisString does not throw; it is written
        // under its key as a null value.
        if (!"".equals(this.analysisString)) dict.put("analysisString", this.analysisString);
        return dict;
    }

    /**
     * Prints every field, zeros included, unlike toDict.
     */
    @Override
    public String toString() {
        return "PaceAnalysis{" +
                "paceMin=" + paceMin +
                ", paceMax=" + paceMax +
                ", averagePace=" + averagePace +
                ", ax=" + ax +
                ", by=" + by +
                ", varianceSum=" + varianceSum +
                ", analysisString='" + analysisString + '\'' +
                '}';
    }
}
