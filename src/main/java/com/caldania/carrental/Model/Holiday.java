/*
 * Holiday span: start and end date strings and a minimum days count.
 */
package com.caldania.carrental.Model;

import java.io.Serializable;

public class Holiday implements Serializable{

    private String startdate;//节日开始日期
    private String enddate;//结束日期
    private int mindays;//最少天数
}
