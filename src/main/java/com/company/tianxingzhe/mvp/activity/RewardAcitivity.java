/*
 * Shows the reward tasks in a three-column grid and lets the user open a task that is still
 * pending. init asks Api.getRewardDetails for the data and attaches an adapter backed by the
 * shared list field. onSuccess parses the reply into that same list and refreshes the adapter. A
 * task screen that returns result code 250 triggers the same request again, so the grid shows the
 * new status.
 */
package com.company.tianxingzhe.mvp.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.bean.RewardBean;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.GlideRequestOptions;
import com.company.tianxingzhe.utils.GridDivider;

import java.util.ArrayList;
import java.util.List;

public class RewardAcitivity extends BaseActivity implements MyRequestCall {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter holds this exact list, so updates must clear and refill it rather than replace
     * the reference.
     */
    List<RewardBean.ListEntity> list = new ArrayList<>();
    private BaseQuickAdapter<RewardBean.ListEntity, BaseViewHolder> adapter;

    @Override
    public void init() {
        tvTitle.setText("任务奖励");
        setBack(toolbar);

        // The request is sent before the adapter is assigned below, and onSuccess uses the
        // adapter, so the reply has to arrive after init has finished.
        Api.getRewardDetails(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridDivider(this,R.drawable.divider_bg));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<RewardBean.ListEntity, BaseViewHolder>(R.layout.item_reward, list) {
            @Override
            protected void convert(BaseViewHolder helper, RewardBean.ListEntity item) {
                ImageView iv= helper.getView(R.id.iv);
                Glide.with(RewardAcitivity.this).load(item.getTaskPic()).apply(GlideRequestOptions.requestOptions()).into(iv);
                helper.setText(R.id.tv_name, item.getTaskName());
                // Status "1" shows a completed label; any other status shows the award amount,
                // e.g. an award of 5 becomes "+ 5 " followed by the unit.
                helper.setText(R.id.tv_num, "1".equals(item.getTaskStatue()) ? "已完成" : "+ " + item.getTaskAwards() + " 酒钻");
                // The else branch is needed because holders are recycled; without it, a holder
                // that once showed position 0 would keep the label visible.
                if (helper.getLayoutPosition() == 0) {
                    helper.setVisible(R.id.label,true);
                }else {
                    helper.setVisible(R.id.label,false);
                }
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The invite task is matched by its display name and opens the share screen whatever
            // its status. Other tasks open only when their status is "0".
            if ("邀请好友".equals(list.get(position).getTaskName())) {
                startActivity(ShareAcitivity.class);
            } else {
                if ("0".equals(list.get(position).getTaskStatue())) {
                    Intent intent=new Intent(this, Reward_1Acitivity.class);
                    // Passing the whole entity as an extra requires it to be serializable or
                    // parcelable.
                    intent.putExtra("bean",list.get(position));
                    startActivityForResult(intent,250);
                }else {
                    toast("不可重复操作哦~");
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any child screen that returns
        // 250 reloads the list.
        if (resultCode==250){
            Api.getRewardDetails(this);
        }
    }

    @Override
    public void onSuccess(String response, int requestType) {
        hideDialog();
        list.clear();
        RewardBean bean = JSON.parseObject(response, RewardBean.class);
        list.addAll(bean.getList());
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onError(String response, int requestType) {
        hideDialog();
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }


    @Override
    public int inflaterLayout() {
        return R.layout.activity_reward_acitivity;
    }


}
