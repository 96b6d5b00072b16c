package web.html

import android.webkit.WebView

import com.bytedance.applog.tracker.Tracker

object HtmlHelper {

    /**
     * Wraps an HTML fragment into a full document unless it already is one.
     */
    fun wrapHtml(content: String?): String {
        // Content that has a doctype is returned as it is. Null content falls through, and the
        // template interpolates it as "null".
        return if (content != null && content.contains("<!DOCTYPE html>")) {
            content
        } else {
            """<!DOCTYPE html>
<html>
	<head>
		<meta charset="utf-8" />
		<title></title>
		<style>
			body {
				margin: 0;
				word-break: break-word;
			}
			p {
				margin: 0;
			}
			img {
				width: 100%;
				height: auto;
				display: block;
			}
		</style>
	</head>
	<body>
		$content
	</body>
</html>
"""
        }
    }

    /**
     * Makes every image in the page report its index and all image urls to the js bridge on click.
     */
    fun injectImageClickScript(webview: WebView?) {
        // A null WebView is skipped silently, so nothing is injected.
        if (webview != null) {
            // The script should run after the page has loaded, or the img elements do not exist
            // yet. Because of `let`, each click handler gets its own index i. imgStr is only
            // complete after the loop ends, so each click sends every url, each followed by a
            // comma.
            Tracker.loadUrl(webview, "javascript:(function() { var imgElements = document.getElementsByTagName(\"img\"); var imgStr =''; for(let i=0;i<imgElements.length;i++) {" +
                    "      imgStr += imgElements[i].src + ',';" +
                    "      imgElements[i].onclick=function(){" +
                    "          window.js.imgClick(i,imgStr);" +
                    "      }" +
                    " }" +
                    "  })()")
        }
    }

}
