/*
 * Converts Chinese text to toneless pinyin one character at a time with pinyin4j. A single
 * HanyuPinyinOutputFormat is shared by all calls, and each call resets its case type from the
 * requested PinyinCase. For example, toPinyin("a沈b", "-", LOWERCASE) gives "ashen-b": the a and b
 * are copied unchanged, and 沈 takes its fixed reading followed by the separator because it is not
 * the last character.
 */
package com.caldania.carrental.ui;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinConverter {
    /**
     * FIRSTUPPER looks readings up in lower case, then capitalises only the first letter of each
     * one.
     */
    public enum PinyinCase {UPPERCASE, LOWERCASE, FIRSTUPPER}

    public PinyinConverter() {
        format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * Upper case with no separator; this is the form that CityComparator compares.
     */
    public String toPinyin(String str) throws BadHanyuPinyinOutputFormatCombination {
        return toPinyin(str, "", PinyinCase.UPPERCASE);
    }

    public String toPinyin(String str, String spera, PinyinCase type)
            throws BadHanyuPinyinOutputFormatCombination {
        // Null, empty or blank input returns "" before the format is touched.
        if (str == null || str.trim().length() == 0) {
            return "";
        }
        // LOWERCASE and FIRSTUPPER both set lower case here.
        if (type == PinyinCase.UPPERCASE) {
            format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        } else {
            format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        }

        String pinyin = "";
        String reading = "";
        String[] readings;
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            // Characters with codes up to 128, which includes ASCII, are copied unchanged and get
            // no separator.
            if (ch <= 128) {
                pinyin += ch;
            } else {
                // 沈 (code 27784) is always given as "shen" rather than looked up.
                if (ch == 27784) {
                    // “沈”固定读作 shen
                    readings = new String[1];
                    // The fixed reading follows the requested case; FIRSTUPPER later turns "shen"
                    // into "Shen".
                    readings[0] = type == PinyinCase.UPPERCASE ? "SHEN" : "shen";
                }
                else {
                    readings = PinyinHelper.toHanyuPinyinStringArray(ch, format);
                }
                // A character with no reading in pinyin4j is copied unchanged, also without a
                // separator.
                if (readings == null) {
                    pinyin += ch;
                } else {
                    // When a character has several readings the second entry is taken; otherwise
                    // the only one.
                    if(readings.length>1) {
                        reading = readings[1];
                    } else {
                        reading = readings[0];
                    }
                    if (type == PinyinCase.FIRSTUPPER) {
                        reading = (reading.toUpperCase().charAt(0)) + reading.substring(1);
                    }
                    // The separator follows every reading except one that comes from the last
                    // character of str.
                    pinyin += reading + (i == str.length() - 1 ? "" : spera);
                }
            }
        }
        // trim removes whitespace only at the two ends, where it can come from copied ASCII
        // characters.
        return pinyin.trim();
    }

    /**
     * The constructor sets it to upper case without tones; each toPinyin call then overwrites its
     * case type.
     */
    HanyuPinyinOutputFormat format = null;
}
