/*
 * Click callback that receives the clicked row's data item itself.
 */
package com.caldania.core.listener;

/**
 * 点击监听
 */
public interface OnSimpleItemClickListener<T> {
    public void onItemClick(T data);
}
