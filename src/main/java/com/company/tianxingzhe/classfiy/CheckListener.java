/*
 * Declares one callback, check, taking a list position and a boolean click flag.
 */
package com.company.tianxingzhe.classfiy;

public interface CheckListener {
    public void check(int position,boolean isClick);
}
