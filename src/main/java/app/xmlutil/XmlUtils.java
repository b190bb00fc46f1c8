/*
 * Small static helpers. addRange wraps a first/last pair in a TitleEntry and appends it to the
 * given list. appendPosition adds the parser's position description and then a message to the
 * caller's builder, and returns the builder's full text.
 */
package app.xmlutil;

import app.list.TitleEntry;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class XmlUtils {
    public static void addRange(int from, int to, ArrayList<TitleEntry> ranges){
        ranges.add(new TitleEntry(from,to));
    }

    public static StringBuilder newBuilder(String str){
        return new StringBuilder().append(str);
    }

    public static String appendPosition(XmlPullParser xml,StringBuilder builder, String str){
        builder.append(xml.getPositionDescription());
        builder.append(str);
        return builder.toString();
    }
}
