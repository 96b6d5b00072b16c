/*
 * Holds a pace analysis (fastest, slowest and average pace, a slope, an intercept, a variance and
 * text) and converts it to and from a string-keyed map whose keys differ from the field names,
 * such as ax for slope and by for intercept. toDict leaves out zero and empty values, and fromDict
 * leaves absent keys at their defaults, so a round trip rebuilds the same values.
 */
package analysis;

import java.util.HashMap;
import java.util.Map;

/**
 * 配速分析：最快/最慢/平均配速，配速随距离变化的斜率、截距和方差，以及分析文字
 */
public class AnalysisResult {
    private double minPace = 0;
    private double maxPace = 0;
    private double avgPace = 0;
    private double slope = 0;
    private double intercept = 0;
    private double variance = 0;
    private String content = "";

    /**
     * Sets only the fields whose keys are present. Numeric values must already be Double, because
     * the casts accept no other number type. A null value fails when it is unboxed into a double
     * setter.
     */
    public static AnalysisResult fromDict(Map<String, Object> dict) {
        AnalysisResult result = new AnalysisResult();
        if (dict.containsKey("paceMin")) result.setMinPace((Double) dict.get("paceMin"));
        if (dict.containsKey("paceMax")) result.setMaxPace((Double) dict.get("paceMax"));
        if (dict.containsKey("averagePace")) result.setAvgPace((Double) dict.get("averagePace"));
        if (dict.containsKey("ax")) result.setSlope((Double) dict.get("ax"));
        if (dict.containsKey("by")) result.setIntercept((Double) dict.get("by"));
        if (dict.containsKey("varianceSum")) result.setVariance((Double) dict.get("varianceSum"));
        if (dict.containsKey("analysisString")) result.setContent((String) dict.get("analysisString"));
        return result;
    }

    /**
     * Writes a key only for a non-zero number or non-empty text, so an untouched result gives an
     * empty map. For example, avgPace 0 leaves out averagePace, and fromDict then restores 0.
     */
    public Map<String, Object> toDict() {
        Map<String, Object> dict = new HashMap<>();
        if (minPace != 0) dict.put("paceMin", minPace);
        if (maxPace != 0) dict.put("paceMax", maxPace);
        if (avgPace != 0) dict.put("averagePace", avgPace);
        if (slope != 0) dict.put("ax", slope);
        if (intercept != 0) dict.put("by", intercept);
        if (variance != 0) dict.put("varianceSum", variance);
        if (!"".equals(content)) dict.put("analysisString", content);
        return dict;
    }

    public double getMinPace() {
        return minPace;
    }

    public void setMinPace(double minPace) {
        this.minPace = minPace;
    }

    public double getMaxPace() {
        return maxPace;
    }

    public void setMaxPace(double maxPace) {
        this.maxPace = maxPace;
    }

    public double getAvgPace() {
        return avgPace;
    }

    public void setAvgPace(double avgPace) {
        this.avgPace = avgPace;
    }

    public double getSlope() {
        return slope;
    }

    public void setSlope(double slope) {
        this.slope = slope;
    }

    public void setIntercept(double intercept) {
        this.intercept = intercept;
    }

    public double getVariance() {
        return variance;
    }

    public void setVariance(double variance) {
        this.variance = variance;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
