// Stand-in for zhy.com.highlight.shape.RectLightShape of the Highlight library (hongyangAndroid/Highlight, served by no registry): a rectangular light.
package zhy.com.highlight.shape;

public class RectLightShape {
}
