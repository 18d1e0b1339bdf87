/*
 * Shows one tab of the user's orders and lets each order be cancelled, paid, re-bought or marked
 * as received. newInstance stores a tab number, initData reads it into tag and asks Api.orderList
 * for that tab's orders, and onSuccess with type 1 refills the shared list that backs the outer
 * adapter. Each order row builds its own inner adapter for the order's product lines. Actions that
 * change an order end in refresh.autoRefresh, which runs onRefresh and reloads the same tab using
 * the stored tag. onRefresh therefore depends on initData having set tag first.
 */
package com.company.tianxingzhe.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.classic.common.MultipleStatusView;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.LazyLoadFragment;
import com.company.tianxingzhe.bean.OrderBean;
import com.company.tianxingzhe.mvp.activity.OrderDetailActivty;
import com.company.tianxingzhe.mvp.activity.PayHintActivity;
import com.company.tianxingzhe.mvp.activity.ProductDetailsActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.GlideRequestOptions;
import com.company.tianxingzhe.utils.SDRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends LazyLoadFragment implements MyRequestCall, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    /**
     * Outer adapter; it wraps the same list object for its whole life, so reloads must clear and
     * refill that list in place rather than replace it.
     */
    private BaseQuickAdapter<OrderBean.DataEntity.OrderDataEntity, BaseViewHolder> adapter;
    /**
     * Row data shared by the adapter and every click handler, which index it by adapter position.
     */
    List<OrderBean.DataEntity.OrderDataEntity> list = new ArrayList<>();
    BaseQuickAdapter<OrderBean.DataEntity.OrderDataEntity.OrderDetailEntity, BaseViewHolder> detailAdapter;
    /**
     * Tab number, 1 to 5, copied from the arguments by initData and reused by onRefresh; it stays
     * 0 until initData runs.
     */
    int tag;

    /**
     * The number is stored under the "tag" argument key, which is the key initData reads.
     */
    public static MyOrderFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        MyOrderFragment fragment = new MyOrderFragment();
        bundle.putInt("tag", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // Pull-to-refresh and load-more both report to this fragment, so its onRefresh reloads the
        // list.
        refresh.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<OrderBean.DataEntity.OrderDataEntity,
                BaseViewHolder>(R.layout.item_myorder, list) {

            @Override
            protected void convert(BaseViewHolder holder, OrderBean.DataEntity.OrderDataEntity item) {
                // The inner list is rebuilt for every bound row, and detailAdapter always refers to
                // the most recently bound row's adapter.
                holder.setText(R.id.tv_orderId, "订单编号：" + item.getOrderId());
                SDRecyclerView recyclerView = holder.getView(R.id.recyclerView);
                // Runs on every bind, including when a recycled row is bound again.
                recyclerView.addDividerHorizontal(getResources().getDrawable(R.drawable.divider_bg), 40);
                detailAdapter = new BaseQuickAdapter<OrderBean.DataEntity.OrderDataEntity.OrderDetailEntity,
                        BaseViewHolder>(R.layout.item_order, item.getOrderDetail()) {

                    @Override
                    protected void convert(BaseViewHolder holder, OrderBean.DataEntity.OrderDataEntity.OrderDetailEntity
                            item) {
                        ImageView imageView = holder.getView(R.id.shop_image);
                        holder.setText(R.id.shop_name, item.getProductName());
                        // The price is parsed with Double.valueOf before formatting, so a value it
                        // cannot parse throws while the row is bound.
                        holder.setText(R.id.shop_price, "￥" + formatPrice(Double.valueOf(item.getPrice())));
                        holder.setText(R.id.shop_num, "x" + item.getNumber());
                        Glide.with(getActivity()).load("http://www.shop.example" + item.getGoodsHeaderAd()).apply(GlideRequestOptions
                                .requestOptions()).into(imageView);
                        holder.addOnClickListener(R.id.rl);
                    }
                };
                // Tapping any product line opens the detail screen for the whole order: the lambda
                // uses the outer row's holder, so the position is that order's index in list, not
                // the product's index.
                detailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    Intent intent = new Intent(getActivity(), OrderDetailActivty.class);
                    intent.putExtra("bean", list.get(holder.getAdapterPosition()));
                    // Request code 250 matches the code onActivityResult waits for, though that
                    // method checks only the result code.
                    startActivityForResult(intent, 250);
                });
                recyclerView.setAdapter(detailAdapter);
                holder.setText(R.id.tv_total, Html.fromHtml("应付金额：<font color=\"#FB5757\"><big>￥" +
                        formatPrice(Double.valueOf(item.getTotalAmount())) + "</big></font>"));
                holder.addOnClickListener(R.id.tv_cancel);
                holder.addOnClickListener(R.id.tv_buy);
                holder.addOnClickListener(R.id.tv_reBuy);
                holder.addOnClickListener(R.id.tv_shouhuo);
                // setGone(id, true) shows a view and false hides it. Unpaid orders (status 0, pay
                // 0) get the cancel and pay buttons; status 3 or 4 with pay 1 or 3 shows a review
                // or shipped label; status 1 with pay 1 and status 2 with pay 2 show only re-buy.
                // Any other pair matches no branch, so the row keeps the label and buttons from
                // its previous binding.
                if (item.getOrderStatus() == 0 && item.getPayStatus() == 0) {
                    holder.setText(R.id.tv_statu, getString(R.string.tab_buy));
                    holder.setGone(R.id.tv_cancel, true);
                    holder.setGone(R.id.tv_buy, true);
                    holder.setGone(R.id.tv_check, false);
                    holder.setGone(R.id.tv_shouhuo, false);
                    holder.setGone(R.id.tv_reBuy, false);
                } else if ((item.getOrderStatus() == 3 || item.getOrderStatus() == 4) && (item.getPayStatus() == 1 ||
                        item.getPayStatus() == 3)) {
                    if (item.getOrderStatus() == 3) {
                        holder.setText(R.id.tv_statu, item.getPayStatus() == 1 ? "审核通过" : "审核中");
                    } else {
                        holder.setText(R.id.tv_statu, item.getPayStatus() == 1 ? "已发货" : "审核中");
                    }
                    holder.setGone(R.id.tv_cancel, false);
                    holder.setGone(R.id.tv_buy, false);
                    holder.setGone(R.id.tv_check, false);
                    // For example, status 4 with pay 1 reads 已发货 and shows the receive button,
                    // while status 4 with pay 3 reads 审核中 and hides it.
                    holder.setGone(R.id.tv_shouhuo, item.getPayStatus() == 1);
                    holder.setGone(R.id.tv_reBuy, false);
                } else if (item.getOrderStatus() == 1 && item.getPayStatus() == 1) {
                    holder.setText(R.id.tv_statu, getString(R.string.tab_finish));
                    holder.setGone(R.id.tv_cancel, false);
                    holder.setGone(R.id.tv_buy, false);
                    holder.setGone(R.id.tv_check, false);
                    holder.setGone(R.id.tv_shouhuo, false);
                    holder.setGone(R.id.tv_reBuy, true);
                } else if (item.getOrderStatus() == 2 && item.getPayStatus() == 2) {
                    holder.setText(R.id.tv_statu, getString(R.string.tab_cancel));
                    holder.setGone(R.id.tv_cancel, false);
                    holder.setGone(R.id.tv_buy, false);
                    holder.setGone(R.id.tv_check, false);
                    holder.setGone(R.id.tv_shouhuo, false);
                    holder.setGone(R.id.tv_reBuy, true);
                }
            }
        });
        // A tap on the row opens the same order detail screen as a tap on one of its product
        // lines.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), OrderDetailActivty.class);
            intent.putExtra("bean", list.get(position));
            startActivityForResult(intent, 250);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    // colseOrder replies with tag 1, which this fragment's onSuccess reads as the
                    // order list, so the cancel gets its own callback and then reloads the list.
                    Api.colseOrder(list.get(position).getOrderId(), new MyRequestCall() {
                        @Override
                        public void onSuccess(String result, int type) {
                            hideDialog();
                            refresh.autoRefresh();
                        }

                        @Override
                        public void onError(String error, int type) {
                            hideDialog();
                        }

                        @Override
                        public void onBefore(int type) {
                            showDialog();
                        }
                    });
                    break;
                case R.id.tv_buy:
                    Intent intent = new Intent(getActivity(), PayHintActivity.class);
                    intent.putExtra("orderId", list.get(position).getOrderId());
                    // The total is sent as a Double, so PayHintActivity has to read it as a double
                    // extra.
                    intent.putExtra("total", Double.valueOf(list.get(position).getTotalAmount()));
                    intent.putExtra("verifyCode", list.get(position).getVerifyCode());
                    startActivity(intent);
                    break;
                case R.id.tv_reBuy:
                    // Re-buy opens only the first product line's goods; this needs the order to
                    // have at least one detail entry, because get(0) on an empty list throws.
                    startActivity(ProductDetailsActivity.class, "goodsId", list.get(position).getOrderDetail()
                            .get(0).getProductId());
                    break;
                case R.id.tv_shouhuo:
                    // The reply goes to this fragment's onSuccess and onError; onSuccess's case 3
                    // is the branch that announces a confirmed receipt and reloads.
                    Api.comfirmReceive(list.get(position).getOrderId(), MyOrderFragment.this);
                    break;
            }
        });
    }

    /**
     * Tabs 1 to 5 map to the all, unpaid, to-receive, finished and cancelled tab strings, which
     * are sent as the filter. Any other tag matches no case, so no request is made and the list
     * stays empty.
     */
    private void initData() {
        tag = getArguments().getInt("tag");
        switch (tag) {
            case 1:
                Api.orderList(getString(R.string.tab_all), this);
                break;
            case 2:
                Api.orderList(getString(R.string.tab_buy), this);
                break;
            case 3:
                Api.orderList(getString(R.string.tab_receipt), this);
                break;
            case 4:
                Api.orderList(getString(R.string.tab_finish), this);
                break;
            case 5:
                Api.orderList(getString(R.string.tab_cancel), this);
                break;
        }
    }

    @Override
    public int inflaterLayout() {
        return R.layout.fragment_my_order;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any returning screen that sets result 250 causes a
        // reload, whatever request code started it.
        if (resultCode == 250) {
            refresh.autoRefresh();
        }
    }

    @Override
    public void onSuccess(String result, int type) {
        // Closes the dialog that onBefore opened for the same request.
        hideDialog();
        switch (type) {
            case 1:
                refresh.finishRefresh();
                // Old rows are dropped before parsing, so if parsing throws the adapter is still
                // showing rows that are no longer in list.
                list.clear();
                OrderBean bean = JSON.parseObject(result, OrderBean.class);
                // An empty result switches to the empty view; the list is still cleared and
                // refreshed so no stale rows remain behind it.
                if (bean.getData().getOrderData().size() == 0) {
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                }
                list.addAll(bean.getData().getOrderData());
                adapter.notifyDataSetChanged();
                break;
            // Type 2 is reported as a successful payment and reloads the tab so the order's new
            // status shows.
            case 2:
                toast("支付成功");
                refresh.autoRefresh();
                break;
            case 3:
                toast("确认收货成功");
                refresh.autoRefresh();
                break;
        }
    }

    @Override
    public void onError(String error, int type) {
        hideDialog();
        // Only a failed list load stops the refresh animation and shows the error view; failures
        // of other requests only close the dialog.
        if (type == 1) {
            refresh.finishRefresh();
            multipleStatusView.showError();
        }

    }

    @Override
    public void onBefore(int type) {
        showDialog();
    }

    @Override
    public void fetchData() {
        initData();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // There is no paging, so load-more is ended at once and the whole list comes from each
        // refresh.
        refresh.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Repeats initData's tab mapping but uses the stored tag without reading the arguments
        // again.
        switch (tag) {
            case 1:
                Api.orderList(getString(R.string.tab_all), this);
                break;
            case 2:
                Api.orderList(getString(R.string.tab_buy), this);
                break;
            case 3:
                Api.orderList(getString(R.string.tab_receipt), this);
                break;
            case 4:
                Api.orderList(getString(R.string.tab_finish), this);
                break;
            case 5:
                Api.orderList(getString(R.string.tab_cancel), this);
                break;
        }

    }
}
