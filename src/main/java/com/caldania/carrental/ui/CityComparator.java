/*
 * Orders City objects by the pinyin spelling of their names, using the converter held by the
 * CitySorter it was given.
 */
package com.caldania.carrental.ui;

import com.caldania.carrental.Model.City;

import java.util.Comparator;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

class CityComparator implements Comparator {
    final CitySorter sorter;

    CityComparator(CitySorter sorter) {
        this.sorter = sorter;
    }

    @Override
    public int compare(Object a, Object b) {
        return compareByPinyin((City) a, (City) b);
    }

    public int compareByPinyin(City a, City b) {
        int result = -1;
        try {
            // Both names go through the upper-case, no-separator toPinyin, so the order is plain
            // string order of the romanised names; if conversion throws, the result keeps its
            // starting value of -1.
            result = sorter.pinyinConverter.toPinyin(a.getCity()).compareTo(sorter.pinyinConverter.toPinyin(b.getCity()));
        } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
            badHanyuPinyinOutputFormatCombination.printStackTrace();
        }
        return result;
    }
}
