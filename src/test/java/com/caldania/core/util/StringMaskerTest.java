/*
 * Checks StringMasker on fixed inputs: an 11-digit phone number keeps its first and last three
 * characters, and an ID number is masked only when it is 18 characters long.
 */
package com.caldania.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringMaskerTest {
    private final StringMasker masker = new StringMasker();

    @Test
    public void phoneHidesFiveMiddleDigits() {
        assertEquals("138*****000", masker.maskPhoneNumber("13800138000"));
    }

    @Test
    public void idCardHidesEightMiddleDigitsOnlyAtEighteen() {
        assertEquals("110101********123X", masker.maskIdCard("11010119900101123X"));
        assertEquals("1101011990010", masker.maskIdCard("1101011990010"));
    }
}
