/*
 * Lists products in a two-column grid and opens a detail screen when one is tapped. init starts
 * the product-list request, then sets up the grid and an adapter over the shared list field.
 * onSuccess parses the JSON reply into a ProductBean, replaces the list's contents and notifies
 * the adapter. onBefore and onError show and hide the loading dialog around the request.
 */
package com.company.tianxingzhe.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseFragment;
import com.company.tianxingzhe.bean.ProductBean;
import com.company.tianxingzhe.mvp.activity.ProductDetailsActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.DividerGridItemDecoration;
import com.company.tianxingzhe.utils.GlideRequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment implements MyRequestCall {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter displays this list. It is cleared and refilled in place and never reassigned, so
     * the adapter always sees the same instance.
     */
    private List<ProductBean.ListEntity> list = new ArrayList<>();
    private BaseQuickAdapter<ProductBean.ListEntity, BaseViewHolder> adapter;

    @Override
    public int inflaterLayout() {
        return R.layout.fragment_shop;
    }

    @Override
    public void init() {
        Api.getProductList(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(new DividerGridItemDecoration.Builder(getActivity()).size(20)));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<ProductBean.ListEntity, BaseViewHolder>(R.layout.item_test, list) {
            @Override
            protected void convert(BaseViewHolder helper, ProductBean.ListEntity item) {
                ImageView view = helper.getView(R.id.image);
                // The item's image path is appended to a fixed site root.
                Glide.with(getActivity()).load("http://www.shop.example" + item.getGoods_headerAd()).apply(GlideRequestOptions.requestOptions()).into(view);
                helper.setText(R.id.tv_name, item.getGoods_decribe());
                // The same goods price is shown twice: here with a leading plus sign and a unit
                // suffix, and in tv_price with a yuan sign.
                helper.setText(R.id.tv_酒钻, "+" + item.getGoods_price() + " 酒钻");
                helper.setText(R.id.tv_price, "￥" + item.getGoods_price());
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The position indexes the same list the adapter shows, and the goods id is passed
            // under the key goodsId.
            startActivity(ProductDetailsActivity.class, "goodsId", list.get(position).getGoods_id());
        });
    }

    @Override
    public void onSuccess(String response, int action) {
        hideDialog();
        ProductBean bean = JSON.parseObject(response, ProductBean.class);
        // Clearing first makes each response replace the earlier items instead of adding to them.
        list.clear();
        list.addAll(bean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String response, int action) {
        hideDialog();
    }

    @Override
    public void onBefore(int action) {
        showDialog();
    }
}
