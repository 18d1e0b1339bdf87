package com.company.tianxingzhe.classfiy;

public interface RvListener {
    /**
     * type receives the clicked view's id from RvHolder.
     */
    void onItemClick(int type, int position);
}
