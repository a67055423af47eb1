/*
 * Html.TagHandler that styles the text inside one chosen tag name. On an opening tag it records
 * the current output length and the tag's attributes on two parallel stacks. On the matching
 * closing tag it pops both and spans the text written in between with a colour and/or pixel size.
 * Because the stacks are pushed and popped together, nested tags of the same name pair each close
 * with the nearest unclosed open.
 */
package com.brilalia.crystalmarriage.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Html.fromHtml 的自定义标签处理：把 &lt;tagName color='#RRGGBB' size='30px'&gt;文字&lt;/tagName&gt;
 * 中的文字设成给定颜色与字号（像素）。属性缺省或无法解析时不设置对应样式。
 */
public class HtmlTagHandler implements Html.TagHandler {

    private final String tagName;
    /**
     * Start offsets of still-open tags, kept in step with attributes so each pop yields the
     * matching pair.
     */
    private final Deque<Integer> starts = new ArrayDeque<>();
    private final Deque<Map<String, String>> attributes = new ArrayDeque<>();

    public HtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tagName.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            starts.push(output.length());
            attributes.push(readAttributes(xmlReader));
            return;
        }
        // A closing tag with no recorded opening tag is ignored.
        if (starts.isEmpty()) {
            return;
        }
        int start = starts.pop();
        Map<String, String> attrs = attributes.pop();
        int end = output.length();
        // Empty content gets no span; Android rejects zero-length SPAN_EXCLUSIVE_EXCLUSIVE spans.
        if (start >= end) {
            return;
        }
        String color = attrs.get("color");
        if (color != null) {
            try {
                // Color.parseColor throws IllegalArgumentException on text it does not recognise;
                // that is logged and no colour span is set.
                output.setSpan(new ForegroundColorSpan(Color.parseColor(color.trim())), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
                LogHelper.e("无法解析颜色：" + color);
            }
        }
        String size = attrs.get("size");
        if (size != null) {
            try {
                // Lower-cases and strips "px", so " 30PX " becomes 30; text that is still not an
                // integer is logged and no size span is set.
                int px = Integer.parseInt(size.trim().toLowerCase().replace("px", "").trim());
                output.setSpan(new AbsoluteSizeSpan(px), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (NumberFormatException e) {
                LogHelper.e("无法解析字号：" + size);
            }
        }
    }

    /**
     * 读取当前开标签的属性。Html 使用的 tagsoup 解析器在回调开标签时仍持有该元素（theNewElement），
     * 其属性表（theAtts）以 [uri, localName, qName, type, value] 五项一组存放在 data 数组里。
     */
    private static Map<String, String> readAttributes(XMLReader xmlReader) {
        // Any reflection failure leaves this map empty, so the tag is then rendered without
        // styling.
        Map<String, String> result = new HashMap<>();
        try {
            Object element = readField(xmlReader, "theNewElement");
            Object atts = readField(element, "theAtts");
            String[] data = (String[]) readField(atts, "data");
            int length = (Integer) readField(atts, "length");
            for (int i = 0; i < length; i++) {
                // Keyed by each attribute's local name, so a repeated attribute keeps its last
                // value.
                result.put(data[i * 5 + 1], data[i * 5 + 4]);
            }
        } catch (Exception e) {
            LogHelper.e("无法读取标签属性：" + e);
        }
        return result;
    }

    /**
     * Walks up the class chain, because the field may be declared in a superclass of the runtime
     * type; it throws only after reaching Object.
     */
    private static Object readField(Object target, String name) throws NoSuchFieldException, IllegalAccessException {
        Class<?> cls = target.getClass();
        while (cls != null) {
            try {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                cls = cls.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }
}
