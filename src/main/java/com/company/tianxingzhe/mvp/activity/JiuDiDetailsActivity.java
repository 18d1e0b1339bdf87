/*
 * Shows the point history from the wallet inside the assets response, one row per change, with a
 * signed amount and the balance after it. init sets up an adapter over the list field and sends
 * one request. onSuccess refills that list in place or shows the empty state. The loading dialog
 * is shown in onBefore and hidden in both outcomes.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.classic.common.MultipleStatusView;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.bean.AssetsBean;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒钻明细: one row per change in the wallet's point list, the empty state when there is none.
 */
public class JiuDiDetailsActivity extends BaseActivity implements MyRequestCall {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    /**
     * This is the adapter's backing list. Its contents are replaced in onSuccess, never the
     * reference itself.
     */
    private List<AssetsBean.DataEntity.WalletEntity.PointEntity> list = new ArrayList<>();
    private BaseQuickAdapter<AssetsBean.DataEntity.WalletEntity.PointEntity, BaseViewHolder> adapter;

    @Override
    public int inflaterLayout() {
        return R.layout.activity_jiudi_details;
    }

    @Override
    public void init() {
        tvTitle.setText("酒钻明细");
        setBack(toolbar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<AssetsBean.DataEntity.WalletEntity.PointEntity, BaseViewHolder>(R.layout.item_jiudi, list) {
            @Override
            protected void convert(BaseViewHolder helper, AssetsBean.DataEntity.WalletEntity.PointEntity item) {
                helper.setText(R.id.tv_name, item.getName());
                // A plus sign is added only for positive changes: 5 shows "+5", -3 keeps its own
                // minus as "-3", and 0 shows "0".
                helper.setText(R.id.tv_num, (item.getTokenChangeNum() > 0 ? "+" : "") + item.getTokenChangeNum());
                helper.setText(R.id.tv_amount, "酒钻余额：" + item.getPointAmount());
            }
        });
        Api.getJiuDiDetails(this);
    }

    @Override
    public void onSuccess(String response, int requestType) {
        hideDialog();
        list.clear();
        AssetsBean bean = JSON.parseObject(response, AssetsBean.class);
        // A null point list is handled below. data and wallet, however, must be present in the
        // response.
        List<AssetsBean.DataEntity.WalletEntity.PointEntity> point = bean.getData().getWallet().getPoint();
        // Null and empty are treated alike. list stays cleared, so no old rows remain.
        if (point == null || point.size() == 0) {
            multipleStatusView.showEmpty();
        } else {
            multipleStatusView.showContent();
            // Rows are added only in the content branch. notifyDataSetChanged below redraws in
            // both cases.
            list.addAll(point);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String response, int requestType) {
        hideDialog();
        // On error the list is left untouched, so earlier rows stay in the adapter behind the
        // empty view.
        multipleStatusView.showEmpty();
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }
}
