/*
 * Inflates fragment_shop1 through BaseFragment and does no setup in init.
 */
package com.company.tianxingzhe.fragment;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseFragment;

public class Shop1Fragment extends BaseFragment {
    @Override
    public int inflaterLayout() {
        return R.layout.fragment_shop1;
    }

    @Override
    public void init() {

    }
}
