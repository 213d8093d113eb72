package app.ui.prompt;

import java.util.regex.Pattern;

public final class PathUtils {

    public static final int defaultIndex = 0;

    public static final String getLastSegment(String path) {
        // Everything after the last slash is returned. With no slash (index -1) the whole path is
        // returned.
        int lastSlash = kotlin.text.StringsKt.lastIndexOf(path, "/", kotlin.text.StringsKt.getLastIndex(path), false);
        return path.substring(lastSlash + 1);
    }


    static {
        String js = "\\p{InCombiningDiacriticalMarks}+";
        Pattern compile = Pattern.compile(js);
    }
}
