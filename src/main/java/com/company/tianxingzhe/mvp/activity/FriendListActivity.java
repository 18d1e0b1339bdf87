/*
 * Lists the users returned by the share request, showing telephone, name and creation time for
 * each. init binds an adapter to the list field and fires the request. The response replaces the
 * list contents in place, then MultipleStatusView switches between its content and empty states. A
 * failure shows the empty state and leaves any earlier rows in the list.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.classic.common.MultipleStatusView;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的好友: one row per invited user (tel, name, createTime), the empty state when there is none.
 */
public class FriendListActivity extends BaseActivity implements MyRequestCall {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    /**
     * The adapter holds this same instance. onSuccess clears and refills it rather than replacing
     * it, which keeps the adapter's reference valid.
     */
    private List<JSONObject> list = new ArrayList<>();
    /**
     * Kept only so that notifyDataSetChanged can be called after a refill.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    @Override
    public int inflaterLayout() {
        return R.layout.activity_friend_list;
    }

    @Override
    public void init() {
        tvTitle.setText("我的好友");
        setBack(toolbar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_friend, list) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_tel, item.getString("tel"));
                helper.setText(R.id.tv_name, item.getString("name"));
                helper.setText(R.id.tv_time, item.getString("createTime"));
            }
        });
        // The only request here, so the callbacks ignore requestType.
        Api.getShare(this);
    }

    @Override
    public void onSuccess(String response, int requestType) {
        hideDialog();
        list.clear();
        // The response must have a top-level "list" array. Each element stays a raw JSONObject,
        // read by key in convert.
        list.addAll(JSON.parseObject(response).getJSONArray("list").toJavaList(JSONObject.class));
        // Decided after the refill, so a refresh that returns nothing switches back to the empty
        // view.
        if (list.size() == 0) {
            multipleStatusView.showEmpty();
        } else {
            multipleStatusView.showContent();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String response, int requestType) {
        hideDialog();
        multipleStatusView.showEmpty();
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }
}
