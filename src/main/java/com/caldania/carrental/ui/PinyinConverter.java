package com.caldania.carrental.ui;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Converts Chinese text to pinyin. Characters at or below 128 are kept as they are; others go
 * through pinyin4j.
 */
public class PinyinConverter {
    public enum PinyinCase {UPPERCASE, LOWERCASE, FIRSTUPPER}

    public PinyinConverter() {
        format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        // The same format object is changed again on every toPinyin call, so instances should not
        // be shared across threads.
        format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
    }

    public String toPinyin(String str) throws BadHanyuPinyinOutputFormatCombination {
        return toPinyin(str, "", PinyinCase.UPPERCASE);
    }

    public String toPinyin(String str, String spera, PinyinCase type)
            throws BadHanyuPinyinOutputFormatCombination {
        // Null or blank input gives an empty string.
        if (str == null || str.trim().length() == 0) {
            return "";
        }
        if (type == PinyinCase.UPPERCASE) {
            format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        } else {
            format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        }

        String py = "";
        String temp = "";
        String[] t;
        for (int i = 0; i < str.length(); i++) {
            char t1 = str.charAt(i);
            if (t1 <= 128) {
                py += t1;
            } else {
                // 沈 (code 27784) is always given as "shen" rather than looked up.
                if (t1 == 27784) {
                    // “沈”固定读作 shen
                    t = new String[1];
                    t[0] = type == PinyinCase.UPPERCASE ? "SHEN" : "shen";
                }
                else {
                    t = PinyinHelper.toHanyuPinyinStringArray(t1, format);
                }
                if (t == null) {
                    py += t1;
                } else {
                    // When a character has more than one reading, the second one is used, not the
                    // first.
                    if(t.length>1) {
                        temp = t[1];
                    } else {
                        temp = t[0];
                    }
                    if (type == PinyinCase.FIRSTUPPER) {
                        temp = (temp.toUpperCase().charAt(0)) + temp.substring(1);
                    }
                    // The separator goes after every converted character except the last one in
                    // the string; ASCII characters never get a separator.
                    py += temp + (i == str.length() - 1 ? "" : spera);
                }
            }
        }
        return py.trim();
    }

    HanyuPinyinOutputFormat format = null;
}
