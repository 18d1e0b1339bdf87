/*
 * A lazily loaded fragment that inflates fragment_product_detail_2 and does no setup or data
 * loading.
 */
package com.company.tianxingzhe.fragment;

import android.os.Bundle;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.LazyLoadFragment;

public class ProductDetail_2Fragment extends LazyLoadFragment {
    @Override
    public void init() {

    }

    /**
     * The bundle is empty, so getArguments returns a Bundle with no keys rather than null.
     */
    public static ProductDetail_2Fragment newInstance() {
        Bundle bundle = new Bundle();
        ProductDetail_2Fragment fragment = new ProductDetail_2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int inflaterLayout() {
        return R.layout.fragment_product_detail_2;
    }

    @Override
    public void fetchData() {

    }

}
