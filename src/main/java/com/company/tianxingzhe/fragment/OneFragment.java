/*
 * Home screen with a fixed grid of category icons and a scrolling list of products loaded from the
 * server. init binds both lists and the listeners, and fetchData requests the product list, whose
 * reply onSuccess copies into the shared list that backs the product adapter. fetchData also shows
 * an ad dialog when the last stored showing is more than a day old. Pull-to-refresh repeats the
 * product request. Grid items, shop links and the share image open other screens; the share image,
 * and the ad's click, send the user to log in first when App.token is empty.
 */
package com.company.tianxingzhe.fragment;

import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.tianxingzhe.App;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.LazyLoadFragment;
import com.company.tianxingzhe.bean.ProductBean;
import com.company.tianxingzhe.mvp.activity.ProductDetailsActivity;
import com.company.tianxingzhe.mvp.activity.RewardAcitivity;
import com.company.tianxingzhe.mvp.activity.ShareAcitivity;
import com.company.tianxingzhe.mvp.activity.ShopActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.Data;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.AdDialog;
import com.company.tianxingzhe.utils.GlideRequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OneFragment extends LazyLoadFragment implements OnRefreshLoadMoreListener, MyRequestCall {


    @BindView(R.id.recyclerView_grid)
    RecyclerView recyclerViewGrid;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_shop1)
    LinearLayout llShop1;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    private BaseQuickAdapter<ProductBean.ListEntity, BaseViewHolder> adapter;
    private BaseQuickAdapter<Data.Grid, BaseViewHolder> gridAdapter;
    /**
     * Backing list for the product adapter; onSuccess clears and refills it in place so the
     * adapter keeps the same reference.
     */
    private List<ProductBean.ListEntity> list = new ArrayList<>();
    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 ms, which fits in int arithmetic before widening to long.
     */
    public static final long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;

    @Override
    public int inflaterLayout() {
        return R.layout.fragment_one;
    }

    @Override
    public void init() {
        initData();
        setListen();
    }

    private void initData() {
        recyclerViewGrid.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Both lists sit inside the NestedScrollView, so their own nested scrolling is turned off
        // and the page scrolls as one.
        recyclerViewGrid.setNestedScrollingEnabled(false);
        recyclerViewGrid.setAdapter(gridAdapter = new BaseQuickAdapter<Data.Grid, BaseViewHolder>(R.layout.item_grid,
                Data.getCategoryGrid()) {
            @Override
            protected void convert(BaseViewHolder helper, Data.Grid item) {
                helper.setImageResource(R.id.image, item.getRes());
            }
        });
        // Every grid cell opens the same ShopActivity; the position is not used.
        gridAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(ShopActivity.class);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<ProductBean.ListEntity, BaseViewHolder>(R
                .layout.item_test1, list) {
            @Override
            protected void convert(BaseViewHolder helper, ProductBean.ListEntity item) {
                helper.setText(R.id.tv_name, item.getGoods_decribe());
                // The same goods_price value is shown both as the price and as the amount of 酒钻
                // given with it.
                helper.setText(R.id.tv_price, Html.fromHtml("<b>￥<big>" + item.getGoods_price() + "</big></b><font color='#666666'>&nbsp;&nbsp;&nbsp;赠" +
                        item.getGoods_price() + "酒钻</font>"));
                ImageView imageView = helper.getView(R.id.image);
                Glide.with(getActivity()).load("http://www.shop.example" + item.getGoods_headerAd
                        ()).apply(GlideRequestOptions.requestOptions()).into(imageView);
            }
        });
    }

    private void setListen() {
        refresh.setOnRefreshLoadMoreListener(this);
        // Needs adapter to exist, so setListen must run after initData, as init orders them.
        adapter.setOnItemClickListener((adapter, view, position) -> startActivity(ProductDetailsActivity
                .class, "goodsId", list.get(position).getGoods_id()));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No paging: load-more is closed at once.
        refresh.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Api.getProductList(this);

    }

    @Override
    public void onSuccess(String result, int type) {
        // The refresh animation is stopped for any reply type, but only type 1 is parsed as the
        // product list.
        refresh.finishRefresh();
        hideDialog();
        if (type == 1) {
            list.clear();
            ProductBean productBean = JSON.parseObject(result, ProductBean.class);
            list.addAll(productBean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String error, int type) {
        // On failure the current list is left as it was.
        refresh.finishRefresh();
        hideDialog();
    }

    @Override
    public void onBefore(int type) {
        showDialog();
    }

    @Override
    public void fetchData() {
        Api.getProductList(this);
        // the ad dialog is shown at most once per day
        long adShownAt = SPUtils.getInstance().getLong("ad");
        if ((System.currentTimeMillis() - adShownAt) > ONE_DAY_MILLIS) {
            AdDialog dialog = new AdDialog(getActivity(), R.drawable.ad19);
            dialog.show();
            // The time is stored as soon as the dialog is shown, so dismissing it without a click
            // still counts as today's showing.
            SPUtils.getInstance().put("ad", System.currentTimeMillis());
            dialog.setOnClick(() -> {
                if (TextUtils.isEmpty(App.token)) {
                    attempLogin();
                } else {
                    startActivity(ShareAcitivity.class);
                }
            });
        }
    }

    /**
     * R.id.iv has no matching field here; it is bound only for its click.
     */
    @OnClick({R.id.iv_share, R.id.ll_shop1, R.id.ll_shop, R.id.iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // TextUtils.isEmpty treats both null and "" as no token, so the login path is
                // taken.
                if (TextUtils.isEmpty(App.token)) {
                    attempLogin();
                } else {
                    startActivity(RewardAcitivity.class);
                }
                break;
            case R.id.iv:
            case R.id.ll_shop:
            case R.id.ll_shop1:
                startActivity(ShopActivity.class);
                break;
        }
    }
}
