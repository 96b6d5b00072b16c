package support.lang.text.builder;

/**
 * 拼接播报与分析文字
 */
public class StringBuilderFactory {

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String concat(String text, String more) {
        return text + more;
    }
}
