/*
 * Adds an input filter to an EditText that removes every character outside ASCII letters, digits
 * and the CJK range U+4E00 to U+9FA5 from typed or pasted text.
 */
package com.brilalia.crystalmarriage.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * 输入框工具。
 */
public class EdtUtils {

    /**
     * 允许输入的字符：字母、数字与汉字，其余（空白、标点、表情等特殊字符）都被过滤
     */
    private static final Pattern SPECIAL_CHAR = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");

    private EdtUtils() {
    }

    /**
     * 禁止输入特殊字符：输入或粘贴的内容中的特殊字符被去掉。保留输入框原有的过滤器（如最大长度）。
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            CharSequence input = source.subSequence(start, end);
            String cleaned = SPECIAL_CHAR.matcher(input).replaceAll("");
            // Returning null tells Android to keep the source unchanged; otherwise the stripped
            // text is inserted instead, so typing "a b!" inserts "ab".
            return cleaned.contentEquals(input) ? null : cleaned;
        };
        InputFilter[] old = editText.getFilters();
        // Copying into an array one slot longer appends this filter after the existing ones
        // instead of replacing them.
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}
