/*
 * Loads a raw text resource into a list of trimmed, non-blank lines and checks whether a text
 * contains any of those lines as a substring. The list that readRawTextFile returns is the input
 * containsString expects.
 */
package com.brilalia.crystalmarriage.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取 res/raw 下的文本文件（如敏感词表，一行一个词），并检查文字是否包含其中的词。
 */
public class RawFileReader {

    private final Resources resources;

    public RawFileReader(Resources resources) {
        this.resources = resources;
    }

    /**
     * 按行读取 raw 文本，去掉首尾空白并跳过空行；读取失败时返回已读到的行
     */
    public List<String> readRawTextFile(int rawId) {
        List<String> lines = new ArrayList<>();
        // Decoded as UTF-8, and both streams close on exit. An unknown rawId fails inside
        // openRawResource with an unchecked exception, which this catch does not handle.
        try (InputStream in = resources.openRawResource(rawId);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) {
                    lines.add(line);
                }
            }
        } catch (IOException e) {
            LogHelper.e("读取 raw 文件失败：" + e);
        }
        return lines;
    }

    /**
     * text 中出现 lines 里任意一个词时返回 true
     */
    public boolean containsString(List<String> lines, String text) {
        if (lines == null || TextUtils.isEmpty(text)) {
            return false;
        }
        for (String word : lines) {
            // Blank entries are skipped because every string contains the empty string. Matching
            // is a case-sensitive substring search, e.g. the word "ab" matches the text "cabd".
            if (!TextUtils.isEmpty(word) && text.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
