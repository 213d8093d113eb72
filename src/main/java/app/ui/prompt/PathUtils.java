package app.ui.prompt;

import java.util.regex.Pattern;

public final class PathUtils {

    public static final int defaultIndex = 0;

    public static final String getLastSegment(String path) {
        CharSequence next = (CharSequence) path;
        // Everything after index i is returned. An i of -1 returns the whole path.
        int i = kotlin.text.StringsKt.lastIndexOf(next, "/", kotlin.text.StringsKt.getLastIndex(next), false);
        String substring = ((String) path).substring(i + 1);
        return substring;
    }


    static {
        String js = "\\p{InCombiningDiacriticalMarks}+";
        Pattern compile = Pattern.compile(js);
    }
}
