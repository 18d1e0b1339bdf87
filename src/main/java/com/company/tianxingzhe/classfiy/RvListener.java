/*
 * Row click callback, given the clicked view's id and its position.
 */
package com.company.tianxingzhe.classfiy;

public interface RvListener {
    void onItemClick(int viewId, int position);
}
