/*
 * Shows one product's attributes as a key/value list inside a lazily loaded fragment. newInstance
 * stores the product entity as a serializable argument. init reads it back and gives the pairs
 * from Data.getProductVarList to a single-layout adapter. ButterKnife binds the recycler view in
 * onCreateView and releases it in onDestroyView, so init needs the view to be bound.
 */
package com.company.tianxingzhe.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.LazyLoadFragment;
import com.company.tianxingzhe.bean.ProductBean;
import com.company.tianxingzhe.mvp.config.Data;
import com.company.tianxingzhe.utils.SDRecyclerView;

public class ProductDetailFragment extends LazyLoadFragment {
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    SDRecyclerView recyclerView;

    public static ProductDetailFragment newInstance(ProductBean.ListEntity entity) {
        Bundle bundle = new Bundle();
        // The key "bean" must match the key that init reads back.
        bundle.putSerializable("bean", entity);
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        ProductBean.ListEntity listEntity = (ProductBean.ListEntity) getArguments().getSerializable("bean");
        // Each KeyValue fills one item_val row, with the key in tv_key and the value in tv_value.
        recyclerView.setAdapter(new BaseQuickAdapter<Data.KeyValue, BaseViewHolder>(R.layout.item_val, Data.getProductVarList(listEntity)) {
            @Override
            protected void convert(BaseViewHolder helper, Data.KeyValue item) {
                helper.setText(R.id.tv_key, item.getKey());
                helper.setText(R.id.tv_value, item.getValue());
            }
        });
    }

    @Override
    public int inflaterLayout() {
        return R.layout.fragment_product_detail;
    }

    /**
     * Nothing is fetched, because all the data comes from the arguments.
     */
    @Override
    public void fetchData() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
