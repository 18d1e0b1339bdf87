package com.company.tianxingzhe.mvp.activity;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.fragment.ThreeFragment;

/**
 * 购物车 as its own screen: ThreeFragment with flag 1, whose toolbar carries the title and back.
 */
public class CartActivity extends BaseActivity {

    @Override
    public int inflaterLayout() {
        return R.layout.activity_cart;
    }

    @Override
    public void init() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_cart, ThreeFragment.newInstance(1)).commit();
    }
}
