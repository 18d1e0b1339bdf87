/*
 * Shows the account screen: avatar, name and level, friend and 酒钻 counts, a four-column grid of
 * menu entries and order-status shortcuts. On each resume it asks Api for the profile and the
 * funds when App.token is set, and otherwise shows a logged-out state. Replies come back through
 * onSuccess and onError, keyed by request code 1 for the profile and 2 for the funds. Most taps go
 * through checkLogin first, so they open their screen only for a logged-in user. The funds reply
 * is also copied into static fields that outlive this fragment instance.
 */
package com.company.tianxingzhe.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.tianxingzhe.App;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.LazyLoadFragment;
import com.company.tianxingzhe.bean.UserInfo;
import com.company.tianxingzhe.mvp.activity.AddressListActivity;
import com.company.tianxingzhe.mvp.activity.CertificationActivity;
import com.company.tianxingzhe.mvp.activity.FriendListActivity;
import com.company.tianxingzhe.mvp.activity.JiuDiDetailsActivity;
import com.company.tianxingzhe.mvp.activity.LoginActivity;
import com.company.tianxingzhe.mvp.activity.MyOrderActivity;
import com.company.tianxingzhe.mvp.activity.PersonInfoActivity;
import com.company.tianxingzhe.mvp.activity.RewardAcitivity;
import com.company.tianxingzhe.mvp.activity.SafeActivity;
import com.company.tianxingzhe.mvp.activity.SettingActivity;
import com.company.tianxingzhe.mvp.activity.ShareAcitivity;
import com.company.tianxingzhe.mvp.activity.WalletActivity;
import com.company.tianxingzhe.mvp.activity.WebActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.Data;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.GlideRequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class FourFragment extends LazyLoadFragment implements MyRequestCall, OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image)
    CircleImageView image;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_yu)
    TextView tvYu;
    @BindView(R.id.tv_jiu)
    TextView tvJiu;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_pending_payment)
    TextView tvPendingPayment;
    @BindView(R.id.tv_in_distribution)
    TextView tvInDistribution;
    @BindView(R.id.tv_finished)
    TextView tvFinished;
    /**
     * The click switch below dispatches on this list's positions 0 to 10, so reordering
     * Data.getMine() changes which screen each cell opens.
     */
    private BaseQuickAdapter<Data.Grid, BaseViewHolder> adapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Static, so the last funds reply stays readable after this fragment is gone. onSuccess sets
     * both fields, and onError clears only point.
     */
    public static String balance;
    /**
     * Passed to WalletActivity as the "point" extra, so it is null there until a funds reply
     * arrives and again after a failed one.
     */
    public static String point;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from any screen opened here reloads the profile and
        // the funds.
        if (!TextUtils.isEmpty(App.token)) {
            Api.getUserInfo(this);
            Api.getMoney(this);
        } else {
            // Logged out: the visible header and both counts are reset, but the static balance and
            // point keep their values.
            image.setImageResource(R.drawable.default_icon);
            tvName.setText("未登录");
            tvLevel.setText("创世会员");
            setEmpty();
        }
    }

    /**
     * 设置为空
     */
    public void setEmpty(){
        // "--" stands in for a count that is not known yet. The value is bold in #2F77C2, and
        // &nbsp; keeps the label and value apart.
        tvYu.setText(Html.fromHtml("邀请好友数&nbsp;&nbsp;" + "<font color='#2F77C2'>" + "<b>--</b>"  + "</font>"));
        tvJiu.setText(Html.fromHtml("酒钻&nbsp;&nbsp;" + "<font color='#2F77C2'>" + "<b>--</b>"  + "</font>"));
    }

    @Override
    public void init() {
        // Starts with placeholders, because the real counts arrive only after onResume's requests
        // return.
        setEmpty();
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<Data.Grid, BaseViewHolder>(R.layout.item_mine, Data.getMine()) {
            @Override
            protected void convert(BaseViewHolder helper, Data.Grid item) {
                helper.setImageResource(R.id.iv, item.getRes());
                helper.setText(R.id.tv, item.getName());
            }
        });

        // Positions 0 to 7 need a login, while 8 (settings) and 9 and 10 (web pages with flag 2
        // and 1) open for anyone. A position without a case does nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:     //钱包
                    if (checkLogin()) {
                        startActivity(WalletActivity.class, "point", point);
                    }
                    break;
                case 1:     //个人资料
                    if (checkLogin()) {
                        startActivity(PersonInfoActivity.class);
                    }
                    break;
                case 2:
                    if (checkLogin()) {
                        startActivity(ShareAcitivity.class);
                    }
                    break;
                case 3:
                    if (checkLogin()) {
                        startActivity(RewardAcitivity.class);
                    }
                    break;
                case 4:     //实名认证
                    if (checkLogin()) {
                        // Positions 4 and 6 both open CertificationActivity and differ only in the
                        // flag extra, 1 or 2.
                        startActivity(CertificationActivity.class, "flag", 1);
                    }
                    break;
                case 5:     //地址管理
                    if (checkLogin()) {
                        startActivity(AddressListActivity.class);
                    }
                    break;
                case 6:
                    if (checkLogin()) {
                        startActivity(CertificationActivity.class, "flag", 2);
                    }
                    break;
                case 7:     //安全中心
                    if (checkLogin()) {
                        startActivity(SafeActivity.class);
                    }
                    break;
                case 8:     //设置
                    startActivity(SettingActivity.class);
                    break;
                case 9:
                    startActivity(WebActivity.class, "flag", 2);
                    break;
                case 10:
                    startActivity(WebActivity.class, "flag", 1);
                    break;
            }
        });
    }

    @OnClick({R.id.rl, R.id.tv_yu, R.id.tv_jiu, R.id.tv_order, R.id.tv_pending_payment, R.id.tv_in_distribution, R.id.tv_finished, R.id.iv})
    public void onViewClicked(View view) {
        // Every case except rl goes through checkLogin. rl opens the login screen itself when
        // logged out, and otherwise starts the profile screen for a result.
        switch (view.getId()) {
            case R.id.iv:
                if (checkLogin()) {
                    startActivity(ShareAcitivity.class);
                }
                break;
            case R.id.rl:
                if (!TextUtils.isEmpty(App.token)) {
                    Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
                    // Request code 250 starts the profile screen, and onActivityResult reacts to a
                    // result code of 250 that carries the new avatar URL.
                    startActivityForResult(intent, 250);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_yu://我的好友
                if (checkLogin()) {
                    startActivity(FriendListActivity.class);
                }
                break;
            case R.id.tv_jiu://酒钻明细
                if (checkLogin()) {
                    startActivity(JiuDiDetailsActivity.class);
                }
                break;
            // The four order entries all open MyOrderActivity and differ only in flag: 1 from
            // tv_order, 2 pending payment, 3 in distribution, 4 finished.
            case R.id.tv_order:
                if (checkLogin()) {
                    startActivity(MyOrderActivity.class, "flag", 1);
                }
                break;
            case R.id.tv_pending_payment://待付款
                if (checkLogin()) {
                    startActivity(MyOrderActivity.class, "flag", 2);
                }
                break;
            case R.id.tv_in_distribution://配送中
                if (checkLogin()) {
                    startActivity(MyOrderActivity.class, "flag", 3);
                }
                break;
            case R.id.tv_finished://完成
                if (checkLogin()) {
                    startActivity(MyOrderActivity.class, "flag", 4);
                }
                break;
        }
    }

    /**
     * 登录验证
     */
    public boolean checkLogin() {
        // A null or empty token counts as logged out: attempLogin is called and false is returned,
        // so the caller skips its action.
        if (TextUtils.isEmpty(App.token)) {
            attempLogin();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The avatar is reloaded from the "url" extra whenever the result code is 250.
        if (resultCode == 250) {
            String avatarUrl = data.getStringExtra("url");
            Glide.with(getActivity())
                    .load(avatarUrl)
                    .apply(GlideRequestOptions.requestOptions2icon())
                    .into(image);
        }
    }

    @Override
    public int inflaterLayout() {
        return R.layout.fragment_four;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onBefore(int requestCode) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // A reply that arrives after the fragment has left its activity has no views to fill.
        if (getActivity() == null) {
            return;
        }
        switch (requestCode) {
            case 1://获取用户信息
                // A profile reply triggers another funds request, so together with onResume's own
                // call the funds are requested twice on each logged-in resume.
                Api.getMoney(this);
                UserInfo userInfo = JSON.parseObject(result, UserInfo.class);
                // Stored in App, and the friend count below is read back from there.
                App.userInfo = userInfo;
                Glide.with(getActivity())
                        .load(userInfo.getUser().getUserpic())
                        .apply(GlideRequestOptions.requestOptions2icon())
                        .into(image);
                // Falls back to the phone number when the name is null or empty.
                tvName.setText(TextUtils.isEmpty(userInfo.getUser().getName()) ? userInfo.getUser().getTel() : userInfo.getUser().getName());
                tvLevel.setText(userInfo.getUser().getLevel());
                // Same markup as setEmpty, with the real count in place of --.
                String yu = "邀请好友数&nbsp;&nbsp;" + "<font color='#2F77C2'>" + "<b>" + App.userInfo.getFirstNumber() + "</b>"  + "</font>";
                tvYu.setText(Html.fromHtml(yu));
                break;
            case 2://获取用户账户资金
                try {
                    // The reply must hold a data object containing balance and point. A missing
                    // key throws JSONException, which is only logged, so the old values and text
                    // stay.
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.getJSONObject("data");

                    String newBalance = data.getString("balance");
                    String newPoint = data.getString("point");
                    // Both statics are assigned only after both values have parsed, so a partial
                    // reply never changes one without the other.
                    balance = newBalance;
                    point = newPoint;
                    String text = "酒钻&nbsp;&nbsp;" + "<font color='#2F77C2'>" + "<b>" + newPoint + "</b>"  + "</font>";
                    tvJiu.setText(Html.fromHtml(text));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(String message, int requestCode) {
        // Without a wallet (1007) 酒钻 shows as logged out and no earlier user's point stays.
        if (requestCode == 2 && getActivity() != null) {
            point = null;
            tvJiu.setText(Html.fromHtml("酒钻&nbsp;&nbsp;" + "<font color='#2F77C2'>" + "<b>--</b>"  + "</font>"));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner stops at once rather than waiting for the replies, and with no token the
        // pull does nothing else.
        refresh.finishRefresh();
        if (!TextUtils.isEmpty(App.token)) {
            // Calling onResume directly reruns its logged-in branch, which sends the profile and
            // funds requests again.
            onResume();
        }
    }
}
