package com.caldania.carrental.ui;

import static org.junit.Assert.assertEquals;

import com.caldania.carrental.Model.City;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CitySorterTest {

    @Test
    public void citiesSortByTonelessPinyin() {
        // Both two-reading characters and the two SHEN names are here, so a wrong reading or a
        // tone-aware order would move a name.
        String json = "[{\"city\":\"深圳\"},{\"city\":\"重庆\"},{\"city\":\"上海\"},"
                + "{\"city\":\"沈阳\"},{\"city\":\"长沙\"},{\"city\":\"北京\"}]";
        List<City> cities = new Gson().fromJson(json, new TypeToken<List<City>>() { }.getType());

        List<String> names = new ArrayList<>();
        for (City city : new CitySorter(cities).sort(cities)) {
            names.add(city.getCity());
        }

        // 重 and 长 take their second reading (CHONG, CHANG), 沈 is always SHEN, and tones are left
        // out so 沈阳 (SHENYANG) comes before 深圳 (SHENZHEN).
        assertEquals(Arrays.asList("北京", "长沙", "重庆", "上海", "沈阳", "深圳"), names);
    }

    @Test
    public void firstUpperCapitalisesTheReadingItTakes() throws Exception {
        // Each syllable gets its capital (ChangSha, not Changsha), and 长 takes CHANG rather than
        // ZHANG.
        assertEquals("ChangSha", new PinyinConverter().toPinyin("长沙", "", PinyinConverter.PinyinCase.FIRSTUPPER));
    }
}
