/*
 * Carries summary numbers for a set of paces (minimum, maximum, average, a slope and intercept
 * pair, and a variance sum) plus a text note, and converts them to and from a string-keyed map.
 * toDict writes only fields that differ from their defaults. fromDict starts from a fresh instance
 * with the same zero and empty-string defaults, so a map produced by toDict reads back to equal
 * field values.
 */
package com.lanvonor.szxd.runModel.runModels;

import java.util.HashMap;
import java.util.Map;

public class PaceAnalysis {
    /**
     * paceSlope and paceIntercept go by the names ax and by, both in their accessors and as map
     * keys, so renaming them means changing getAx/setAx, getBy/setBy, toDict, fromDict and
     * toString together.
     */
    private double paceMin = 0, paceMax = 0, averagePace = 0, paceSlope = 0, paceIntercept = 0, varianceSum = 0;
    private String analysisString = "";

    public double getPaceMin() {
        return paceMin;
    }

    public void setPaceMin(double paceMin) {
        this.paceMin = paceMin;
    }

    public double getPaceMax() {
        return paceMax;
    }

    public void setPaceMax(double paceMax) {
        this.paceMax = paceMax;
    }

    public double getAveragePace() {
        return averagePace;
    }

    public void setAveragePace(double averagePace) {
        this.averagePace = averagePace;
    }

    public double getAx() {
        return paceSlope;
    }

    public void setAx(double paceSlope) {
        this.paceSlope = paceSlope;
    }

    public double getBy() {
        return paceIntercept;
    }

    public void setBy(double paceIntercept) {
        this.paceIntercept = paceIntercept;
    }

    public double getVarianceSum() {
        return varianceSum;
    }

    public void setVarianceSum(double varianceSum) {
        this.varianceSum = varianceSum;
    }

    public String getAnalysisString() {
        return analysisString;
    }

    public void setAnalysisString(String analysisString) {
        this.analysisString = analysisString;
    }

    /**
     * A field that is exactly 0 is left out, so a real zero and an unset value look the same in
     * the map; negative values and NaN differ from 0 and are written. For example, paceMin 0 and
     * paceMax 5.5 give a map with only the key paceMax.
     */
    public Map<String, Object> toDict() {
        Map<String, Object> paceAnalysis = new HashMap<>();
        if (paceMin != 0) {
            paceAnalysis.put("paceMin", paceMin);
        }
        if (paceMax != 0) {
            paceAnalysis.put("paceMax", paceMax);
        }
        if (averagePace != 0) {
            paceAnalysis.put("averagePace", averagePace);
        }
        if (paceSlope != 0) {
            paceAnalysis.put("ax", paceSlope);
        }
        if (paceIntercept != 0) {
            paceAnalysis.put("by", paceIntercept);
        }
        if (varianceSum != 0) {
            paceAnalysis.put("varianceSum", varianceSum);
        }
        if (!"".equals(analysisString)) {
            paceAnalysis.put("analysisString", analysisString);
        }
        return paceAnalysis;
    }

    /**
     * Each numeric key that is present must hold a Double: an Integer 5 instead of 5.0 fails the
     * cast with ClassCastException, and a null value throws NullPointerException when it is
     * unboxed for the setter. Missing keys keep the defaults, and a null map throws on the first
     * containsKey.
     */
    public static PaceAnalysis fromDict(Map<String, Object> paceAnalysis) {
        PaceAnalysis pa = new PaceAnalysis();
        if (paceAnalysis.containsKey("paceMin")) {
            pa.setPaceMin((Double) paceAnalysis.get("paceMin"));
        }
        if (paceAnalysis.containsKey("paceMax")) {
            pa.setPaceMax((Double) paceAnalysis.get("paceMax"));
        }
        if (paceAnalysis.containsKey("averagePace")) {
            pa.setAveragePace((Double) paceAnalysis.get("averagePace"));
        }
        if (paceAnalysis.containsKey("ax")) {
            pa.setAx((Double) paceAnalysis.get("ax"));
        }
        if (paceAnalysis.containsKey("by")) {
            pa.setBy((Double) paceAnalysis.get("by"));
        }
        if (paceAnalysis.containsKey("varianceSum")) {
            pa.setVarianceSum((Double) paceAnalysis.get("varianceSum"));
        }
        if (paceAnalysis.containsKey("analysisString")) {
            pa.setAnalysisString((String) paceAnalysis.get("analysisString"));
        }
        return pa;
    }

    @Override
    public String toString() {
        return "PaceAnalysis{" +
                "paceMin=" + paceMin +
                ", paceMax=" + paceMax +
                ", averagePace=" + averagePace +
                ", ax=" + paceSlope +
                ", by=" + paceIntercept +
                ", varianceSum=" + varianceSum +
                ", analysisString='" + analysisString + '\'' +
                '}';
    }
}
