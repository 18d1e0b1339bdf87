/*
 * Shows the user's saved addresses and handles picking, adding, editing, deleting and setting a
 * default. Every server call reports to the same MyRequestCall callbacks, and onSuccess tells them
 * apart by requestType. Type 1 carries the list and replaces the contents of list; types 2 and 3
 * follow a delete or a default change and fetch the list again. Adding and editing go to
 * AddAddressActivity, whose result 100 also triggers a reload. When the screen is started with the
 * extra "choose", tapping an entry returns it to the caller, and a long press opens the edit,
 * delete and default menu.
 */
package com.company.tianxingzhe.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.classic.common.MultipleStatusView;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.bean.AddressBean;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity implements MyRequestCall, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    MultipleStatusView emptyView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Backed directly by list, so changes to list show after notifyDataSetChanged.
     */
    private BaseQuickAdapter<AddressBean.AdressListEntity, BaseViewHolder> adapter;

    private List<AddressBean.AdressListEntity> list = new ArrayList<>();
    /**
     * Menu labels; their order must match the which cases in showPop: 0 edit, 1 delete, 2 set
     * default.
     */
    private String[] actions = {"修改", "删除", "设置为默认地址"};

    @Override
    public int inflaterLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    public void init() {
        setBack(toolbar);
        tvTitle.setText("管理地址");

        refresh.setOnRefreshLoadMoreListener(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        Api.getAddressList(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<AddressBean.AdressListEntity, BaseViewHolder>(R.layout.item_address, list) {
            @Override
            protected void convert(BaseViewHolder helper, AddressBean.AdressListEntity item) {
                // The default marker shows only when the flag string is "1".
                helper.setVisible(R.id.tv_default, "1".equals(item.getDefaultAdress()));
                helper.setText(R.id.tv_name, item.getRecever());
                helper.setText(R.id.tv_tel, item.getTel());
                // The full address is concatenated without separators; a null part would appear as
                // the text null.
                helper.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getDistrict() + item.getDetailAdress());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap returns the entry only when the extra choose equals "choose"; otherwise taps
            // do nothing.
            if ("choose".equals(getIntent().getStringExtra("choose"))) {
                Intent intent = new Intent();
                // The entry goes back as the serializable extra "address" with result 100, and the
                // activity closes.
                intent.putExtra("address",list.get(position));
                setResult(100, intent);
                finish();
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showPop(position);
                // Returning true consumes the long press, so it is not also handled as a click.
                return true;
            }
        });
    }

    private void showPop(int position) {
        new AlertDialog.Builder(this)
            .setItems(actions, (dialog, which) -> {
                switch (which) {
                    case 0:
                        Intent intent = new Intent(this, AddAddressActivity.class);
                        intent.putExtra("bean",list.get(position));
                        // Editing reuses the add screen with the entry passed as "bean"; the
                        // request code is not checked on return.
                        startActivityForResult(intent,100);
                        break;
                    case 1:
                        dialogForSimple(position);
                        break;
                    case 2:
                        Api.defalutAddress(list.get(position).getId(),this);
                        break;
                    default:
                        break;
                }
            })
            .create()
            .show();

    }

    public void dialogForSimple(int position) {
        new AlertDialog.Builder(this)
            .setMessage("确定删除？")
            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
            .setPositiveButton("确定", (dialog, which) -> {
                // Deletion runs only after confirmation; its success arrives as request type 2,
                // which reloads the list.
                Api.delAddress(list.get(position).getId(),this);
                dialog.dismiss();
            })
            .create()
            .show();
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        Intent intent = new Intent(this, AddAddressActivity.class);
        startActivityForResult(intent,100);
    }

    @Override
    public void onSuccess(String result, int requestType) {
        hideDialog();
        // Stops the pull-to-refresh indicator whichever request finished.
        refresh.finishRefresh();
        switch (requestType) {
            case 1:
                // Cleared and refilled in place because the adapter holds this same list.
                list.clear();
                refresh.finishRefresh();
                AddressBean addressBean = JSON.parseObject(result, AddressBean.class);
                emptyView.showContent();
                list.addAll(addressBean.getAdressList());
                adapter.notifyDataSetChanged();
                break;
            case 2:
                toast("删除成功");
                // After a delete or a default change, the list is fetched again instead of being
                // edited locally.
                Api.getAddressList(this);
                break;
            case 3:
                toast("设置成功");
                Api.getAddressList(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result 100, from adding or editing, reloads the list; the request code is ignored.
        if (resultCode==100){
            Api.getAddressList(this);
        }
    }

    @Override
    public void onError(String result, int requestType) {
        hideDialog();
        refresh.finishRefresh();
        // Every failed request, including a delete or a default change, switches to the empty
        // view.
        emptyView.showEmpty();
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // There is no paging: load-more just stops its indicator at once.
        refresh.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the whole list; onSuccess stops the indicator.
        Api.getAddressList(this);
    }
}
