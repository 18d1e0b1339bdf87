/*
 * Shows a shopping cart whose items are kept in a ListDataSave store under the key "cart".
 * onResume reloads them into list; quantity changes and deletions write the list back to the
 * store, and check changes are made on the items in memory. Each edit then calls calc, which
 * recomputes the checked total, syncs the select-all box and shows an empty header when the cart
 * is empty. A footer grid shows four products picked at random from the list fetched through
 * Api.getProductList, and the onBefore, onSuccess and onError callbacks drive the loading dialog
 * and the pull-to-refresh state. The buy button passes the checked items to CommitOrderActivity,
 * or calls attempLogin when App.token is empty.
 */
package com.company.tianxingzhe.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.tianxingzhe.App;
import com.company.tianxingzhe.MainActivity;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.LazyLoadFragment;
import com.company.tianxingzhe.bean.ProductBean;
import com.company.tianxingzhe.mvp.activity.CommitOrderActivity;
import com.company.tianxingzhe.mvp.activity.ProductDetailsActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.DividerGridItemDecoration;
import com.company.tianxingzhe.utils.GlideRequestOptions;
import com.company.tianxingzhe.utils.ListDataSave;
import com.company.tianxingzhe.utils.SDRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 购物车
public class ThreeFragment extends LazyLoadFragment implements OnRefreshLoadMoreListener,MyRequestCall {
    @BindView(R.id.statu_size)
    View statuSize;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cb_all1)
    CheckBox cbAll1;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    Unbinder unbinder;
    /**
     * Cart rows backed by list; its header slot holds the empty-cart view and its footer holds the
     * recommendation grid.
     */
    private BaseQuickAdapter<ProductBean.ListEntity, BaseViewHolder> adapter;
    /**
     * Backs the footer grid over list_recomment, which onSuccess refills.
     */
    private BaseQuickAdapter<ProductBean.ListEntity, BaseViewHolder> adapter_recommment;
    /**
     * The adapter was built over this same instance, so the list is refilled with clear and addAll
     * and never reassigned.
     */
    private ArrayList<ProductBean.ListEntity> list = new ArrayList<>();
    private List<ProductBean.ListEntity> list_recomment = new ArrayList<>();
    /**
     * Store read in onResume and written after quantity changes and deletions; it is created in
     * init.
     */
    private ListDataSave cart;

    @Override
    public void init() {
        initStatuBar();
        initData();
        cart = new ListDataSave("cart");
        // The total is built as HTML so only the amount is colored; calc rebuilds the same markup
        // with the real amount.
        String totalHtml = "合计：<font color='" + ContextCompat.getColor(getActivity(), R.color.orange) + "'>￥0.00</font>";
        tvHeji.setText(Html.fromHtml(totalHtml));

        refresh.setOnRefreshLoadMoreListener(this);

        // Flag 1 means a standalone screen: products are fetched at once and the toolbar arrow
        // closes the activity. Any other value removes the navigation icon, and products load only
        // through fetchData and refresh.
        int tab = getArguments().getInt("flag", 0);
        if (tab == 1) {
            Api.getProductList(this);
            toolbar.setNavigationOnClickListener(view -> getActivity().finish());
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    /**
     * Stores the tab flag that init reads; getArguments in init is non-null only when the fragment
     * is created through this factory.
     */
    public static ThreeFragment newInstance(int tab) {
        Bundle args = new Bundle();
        args.putInt("flag", tab);
        ThreeFragment fragment = new ThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * calc shows the checkout bar and then hides it again when the cart is empty.
     */
    public void hideBottom(boolean hide) {
        if (hide) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sets up the cart list and its listeners; each edit listener acts on list by position and
     * ends in calc, so the total and the select-all box stay in step.
     */
    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<ProductBean.ListEntity, BaseViewHolder>(R.layout.item_cart, list) {
            @Override
            protected void convert(BaseViewHolder helper, ProductBean.ListEntity item) {
                // The checkbox and the quantity controls are registered as child views, so their
                // taps reach the child-click listener and not the item click.
                helper.addOnClickListener(R.id.cb);
                helper.setChecked(R.id.cb, item.isCheck());
                helper.addOnClickListener(R.id.iv_sub);
                helper.addOnClickListener(R.id.iv_add);
                helper.addOnClickListener(R.id.tv_num);
                ImageView imageView = helper.getView(R.id.image);
                // Image paths in the bean are relative and are appended to the shop host.
                Glide.with(getActivity()).load("http://www.shop.example" + item.getGoods_headerAd()).apply(GlideRequestOptions.requestOptions()).into(imageView);
                helper.setText(R.id.tv_price, "￥" + item.getGoods_price());
                helper.setText(R.id.tv_name, item.getGoods_decribe());
                helper.setText(R.id.tv_num, item.getNum() + "");
                // Line subtotal is quantity × unit price. For example, 3 × "12.50" gives 37.5,
                // which is then shown through formatPrice. Double.valueOf throws if the price
                // string is not numeric.
                helper.setText(R.id.tv_xiaoji, "小计：￥" + formatPrice(item.getNum() * Double.valueOf(item.getGoods_price())));
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(ProductDetailsActivity.class, "goodsId", list.get(position).getGoods_id()));

        // Long press offers a one-entry menu; choosing the entry removes the row, writes the
        // shortened list to the store and recalculates.
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            final String[] items = {"删除"};
            new AlertDialog.Builder(getActivity())
                    .setItems(items, (dialog, which) -> {
                        list.remove(position);
                        cart.setDataList("cart", list);
                        calc();
                    }).create().show();

            // Returning true consumes the long press, so no item click follows it.
            return true;
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Shared by the two quantity cases.
            int num;
            switch (view.getId()) {
                case R.id.cb:
                    // The box has already toggled by the time the click arrives, so its new state
                    // is copied into the item.
                    if (((CheckBox) view).isChecked()) {
                        list.get(position).setCheck(true);
                    } else {
                        list.get(position).setCheck(false);
                    }
                    break;
                case R.id.iv_sub:
                    num = list.get(position).getNum();
                    // Quantity never drops below 1; at 1 only a toast is shown, and the store is
                    // written in both branches.
                    if (num > 1) {
                        num--;
                        list.get(position).setNum(num);
                    } else {
                        toast("减不了了");
                    }
                    cart.setDataList("cart", list);
                    break;
                case R.id.iv_add:
                    num = list.get(position).getNum();
                    num++;
                    // Going past MAX_NUM returns early, which skips both the store write and calc.
                    if (num > ProductDetailsActivity.MAX_NUM) {
                        toast("数量不能超过999");
                        return;
                    } else {
                        list.get(position).setNum(num);
                        cart.setDataList("cart", list);
                    }
                    break;
                case R.id.tv_num:
                    // calc below runs now with the old value and runs again when the dialog is
                    // confirmed.
                    showNumPop(position);
                    break;
            }
            calc();
        });

        // The recommendation grid sits in the footer, below all cart rows.
        adapter.addFooterView(getFootView());
    }




    /**
     * Builds the footer: a two-column grid with size-20 dividers over list_recomment, which
     * onSuccess fills later. Tapping a tile opens that product's details.
     */
    private View getFootView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.foot_product, null);
        SDRecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(
                new DividerGridItemDecoration.Builder(getActivity()).size(20)
        ));
        recyclerView.setAdapter(adapter_recommment = new BaseQuickAdapter<ProductBean.ListEntity, BaseViewHolder>(R.layout.item_test, list_recomment) {
            @Override
            protected void convert(BaseViewHolder helper, ProductBean.ListEntity item) {
                ImageView imageView = helper.getView(R.id.image);
                Glide.with(getActivity()).load("http://www.shop.example" + item.getGoods_headerAd()).apply(GlideRequestOptions.requestOptions()).into(imageView);
                helper.setText(R.id.tv_name, item.getGoods_decribe());
                // The same price value feeds both the reward line and the money line.
                helper.setText(R.id.tv_酒钻, "+" + item.getGoods_price() + " 酒钻");
                helper.setText(R.id.tv_price, "￥" + item.getGoods_price());
            }
        });
        adapter_recommment.setOnItemClickListener((adapter, view2, position) ->
                startActivity(ProductDetailsActivity.class, "goodsId", list_recomment.get(position).getGoods_id()));
        return view;
    }


    /**
     * Sizes the placeholder view to the status bar height so the toolbar sits below it; the cast
     * requires the placeholder's parent to be a LinearLayout.
     */
    public void initStatuBar() {
        tvTitle.setText("购物车");
        int statusbarHeight = BarUtils.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statuSize.getLayoutParams();
        layoutParams.height = statusbarHeight;
        statuSize.setLayoutParams(layoutParams);
    }

    /**
     * Sums quantity × price over checked items only, and checks select-all only when no item is
     * unchecked. An empty list leaves isAll true, so the box shows checked. Example: items (2,
     * 5.00, checked) and (1, 3.00, unchecked) give 10.00 and an unchecked box. The header is then
     * rebuilt, and the bottom bar is hidden only for an empty cart.
     */
    public void calc() {
        double price = 0.00;
        boolean isAll = true;
        for (ProductBean.ListEntity listEntity : list) {
            if (listEntity.isCheck()) {
                price += listEntity.getNum() * Double.valueOf(listEntity.getGoods_price());
            } else {
                isAll = false;
            }
        }
        if (isAll) {
            cbAll1.setChecked(true);
        } else {
            cbAll1.setChecked(false);
        }
        String totalHtml = "合计：<font color='" + ContextCompat.getColor(getActivity(), R.color.orange) + "'>￥" + formatPrice(price) + "</font>";
        tvHeji.setText(Html.fromHtml(totalHtml));
        // Removing the old header first keeps repeated calls from stacking empty views.
        adapter.removeAllHeaderView();
        hideBottom(false);
        if (list.size() == 0) {
            addEmptyHead();
            hideBottom(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The button jumps to tab 0 when hosted by MainActivity; elsewhere (CartActivity) it closes the
     * screen to go back to shopping.
     */
    private void addEmptyHead() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_empty_view1, null);
        view.findViewById(R.id.tv_index).setOnClickListener(v -> {
            if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).setCurrent(0);
            else getActivity().finish();
        });
        adapter.addHeaderView(view);
    }

    /**
     * Empty input, 0 and values above 999 are rejected. The number input type allows digits
     * only; they are compared as a double, so a digit string too long for an int is rejected too.
     */
    private void showNumPop(int position) {
        // The dialog starts with the current quantity; cancelling saves nothing.
        final int num = list.get(position).getNum();
        View dialogView = getLayoutInflater().inflate(R.layout.half_dialog_view, null);
        EditText dialogEdit = dialogView.findViewById(R.id.dialog_edit);
        dialogEdit.setText(num + "");
        dialogEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setTitle("请输入数量")
                .setView(dialogView)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    if (TextUtils.isEmpty(getEditText(dialogEdit)) || Double.valueOf(getEditText(dialogEdit)) < 1) {
                        toast("请输入数量");
                        return;
                    }
                    if (Double.valueOf(getEditText(dialogEdit)) > ProductDetailsActivity.MAX_NUM) {
                        toast("数量不能超过999");
                        return;
                    }

                    // Only text that passes both checks reaches here; the new quantity is saved,
                    // and calc refreshes the subtotal and the total.
                    list.get(position).setNum(Integer.parseInt(getEditText(dialogEdit)));
                    cart.setDataList("cart", list);
                    calc();
                })
                .create()
                .show();
    }


    @Override
    public void onResume() {
        super.onResume();
        list.clear();
        list.addAll(cart.getDataList("cart", ProductBean.ListEntity.class));
        calc();
    }


    @OnClick({R.id.cb_all1, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all1:
                // Select-all copies the box's new state to every item, and calc then re-derives
                // the box from the items.
                if (((CheckBox) view).isChecked()) {
                    for (ProductBean.ListEntity listEntity : list) {
                        listEntity.setCheck(true);
                    }
                } else {
                    for (ProductBean.ListEntity listEntity : list) {
                        listEntity.setCheck(false);
                    }
                }
                calc();
                break;
            case R.id.tv_buy:
                // Checkout needs a token; without one, attempLogin runs and nothing else happens.
                if (TextUtils.isEmpty(App.token)) {
                    attempLogin();
                    return;
                }
                List<ProductBean.ListEntity> checkedList = new ArrayList<>();
                for (ProductBean.ListEntity listEntity : list) {
                    if (listEntity.isCheck()) {
                        checkedList.add(listEntity);
                    }
                }
                if (checkedList.size() == 0) {
                    toast("请选择商品");
                    return;
                }
                Intent intent = new Intent(getActivity(), CommitOrderActivity.class);
                // Only checked items are sent; the cast relies on ArrayList being Serializable,
                // and the entities must be serializable as well.
                intent.putExtra("orderList", (Serializable) checkedList);
                startActivity(intent);
                break;
        }
    }



    @Override
    public int inflaterLayout() {
        return R.layout.fragment_three;
    }
    @Override
    public void fetchData() {
        Api.getProductList(this);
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

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refresh.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Api.getProductList(this);
    }



    @Override
    public void onSuccess(String jsonStr, int id) {
        hideDialog();
        refresh.finishRefresh();
        ProductBean productBean = JSON.parseObject(jsonStr,ProductBean.class);
        list_recomment.clear();
        // four random recommendations from the product list
        if (productBean.getList() != null && productBean.getList().size() > 0) {
            list_recomment.add(productBean.getList().get((int)(Math.random()*productBean.getList().size())));
            list_recomment.add(productBean.getList().get((int)(Math.random()*productBean.getList().size())));
            list_recomment.add(productBean.getList().get((int)(Math.random()*productBean.getList().size())));
            list_recomment.add(productBean.getList().get((int)(Math.random()*productBean.getList().size())));
        }
        adapter_recommment.notifyDataSetChanged();
    }

    @Override
    public void onError(String message, int id) {
        hideDialog();
        refresh.finishRefresh();
    }

    @Override
    public void onBefore(int id) {
        showDialog();
    }
}
