/*
 * Tests two store rules without a server: how a store's phone field becomes the numbers offered
 * for dialing, and how airport stores are moved ahead of the others.
 */
package com.caldania.carrental.Adapter;

import static org.junit.Assert.*;

import com.caldania.carrental.Activity.ShareListActivity;
import com.caldania.carrental.Model.Place;
import com.caldania.carrental.Fragment.CarPlaceFragment;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The store rules: a phone field splits on runs of spaces; airport stores come first. */
@RunWith(RobolectricTestRunner.class)
public class CarPlaceAdapterTest {

    private static Place place(String name, String phone) {
        // Gson reads the single-quoted names and values leniently, so the arguments must not
        // contain a single quote.
        return new Gson().fromJson("{name:'" + name + "',phone:'" + phone + "'}", Place.class);
    }

    @Test
    public void phonesSplitOnSpacesAndAnEmptyFieldOffersNoNumber() {
        CarPlaceAdapter adapter = new CarPlaceAdapter();
        // showDialDialog needs a live activity to show its dialog, and any activity that is set up
        // will do.
        ShareListActivity activity = Robolectric.buildActivity(ShareListActivity.class).setup().get();
        adapter.showDialDialog(activity, place("A", " 110  120 "));
        // Leading and trailing spaces are dropped, and the double space counts as a single
        // separator.
        assertArrayEquals(new String[]{"110", "120"}, adapter.phones);
        adapter.showDialDialog(activity, place("B", ""));
        assertArrayEquals(new String[]{""}, adapter.phones);
        adapter.showDialDialog(activity, new Gson().fromJson("{name:'C'}", Place.class));
        // A missing phone field gives the same single empty entry as an empty one.
        assertArrayEquals(new String[]{""}, adapter.phones);
    }

    @Test
    public void airportStoresMoveToTheFrontInTheirOrder() {
        List<Place> places = new java.util.ArrayList<>(Arrays.asList(place("A", ""), place("机场1", ""),
                place("B", ""), place("机场2", "")));
        CarPlaceFragment.sortAirportFirst(places);
        String[] names = places.stream().map(Place::getName).toArray(String[]::new);
        // Airport stores keep their relative order, and so do the others: the sort is a stable
        // partition.
        assertArrayEquals(new String[]{"机场1", "机场2", "A", "B"}, names);
    }
}
