// Stand-in for anet.channel.util.StringUtils, part of an Alibaba networking SDK no registry here
// serves: blank checks on strings.
package anet.channel.util;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * null、空串或只有空白字符时为 true
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }
}
