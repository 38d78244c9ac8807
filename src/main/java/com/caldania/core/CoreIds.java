/*
 * Holds fixed integer ids that DateTimeDialogBuilder uses to inflate its dialog layout and to find
 * the date and time pickers inside it.
 */
package com.caldania.core;

public final class CoreIds {

    /**
     *  日期时间对话框使用的控件id
     */
    public static final class ViewIds{
        public static final int datePickerId = 0x7f0f01d3;
        public static final int timePickerId = 0x7f0f01d4;
    }

    public static final class LayoutIds{
        public static final int dateTimeLayout = 0x7f04007e;
    }
}
