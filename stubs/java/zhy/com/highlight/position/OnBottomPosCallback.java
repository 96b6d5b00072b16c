// Stand-in for zhy.com.highlight.position.OnBottomPosCallback of the Highlight library (hongyangAndroid/Highlight, served by no registry): places a guide below its view.
package zhy.com.highlight.position;

public class OnBottomPosCallback {
}
