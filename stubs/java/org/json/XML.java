// Stand-in for org.json's XML class. It is served in org.json:json, but that artifact's org.json package would
// shadow the platform's own org.json classes. toJSONObject turns an XML document into the platform's JSONObjects:
// an element becomes an object holding its attributes and child elements by name (a repeated name an array), an
// element with text only becomes that text.
package org.json;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;

public class XML {

    public static JSONObject toJSONObject(String xml) throws JSONException {
        JSONObject root = new JSONObject();
        Deque<JSONObject> objects = new ArrayDeque<>();
        Deque<StringBuilder> texts = new ArrayDeque<>();
        objects.push(root);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    JSONObject element = new JSONObject();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        element.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    objects.push(element);
                    texts.push(new StringBuilder());
                } else if (event == XmlPullParser.TEXT && !texts.isEmpty()) {
                    texts.peek().append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    JSONObject element = objects.pop();
                    String text = texts.pop().toString().trim();
                    Object value = element.length() == 0 && !text.isEmpty() ? text : element;
                    objects.peek().accumulate(parser.getName(), value);
                }
            }
        } catch (Exception e) {
            throw new JSONException("Unparsable XML: " + e.getMessage());
        }
        return root;
    }
}
