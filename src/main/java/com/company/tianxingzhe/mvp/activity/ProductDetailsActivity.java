/*
 * Shows one product fetched by the "goodsId" intent extra. The user can add it to a locally saved
 * cart, buy it now, or open the cart from a toolbar badge. init starts two Api requests, and their
 * results arrive in onSuccess by flag: flag 1 fills the header, the tabs and the bean field, and
 * flag 2 loads a single banner image. Until flag 1 succeeds, bean is null, so the cart and buy
 * buttons do nothing. The bottom sheet, the quantity prompt and the add-to-cart button all share
 * the quantity field num.
 */
package com.company.tianxingzhe.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.company.tianxingzhe.App;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.bean.ProductBean;
import com.company.tianxingzhe.fragment.ProductDetailFragment;
import com.company.tianxingzhe.fragment.ProductDetail_1Fragment;
import com.company.tianxingzhe.fragment.ProductDetail_2Fragment;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.AdDialog;
import com.company.tianxingzhe.utils.BadgeActionProvider;
import com.company.tianxingzhe.utils.GlideImageLoader;
import com.company.tianxingzhe.utils.ListDataSave;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductDetailsActivity extends BaseActivity implements MyRequestCall, BadgeActionProvider.OnClickListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_decribe)
    TextView tvDecribe;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tvqua)
    TextView tvqua;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_serviceType)
    TextView tvServiceType;
    @BindView(R.id.headLayout)
    LinearLayout headLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_collapsing)
    CollapsingToolbarLayout mainCollapsing;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.main_appbar)
    AppBarLayout mainAppbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Kept as a field so the offset listener and the add-to-cart handler can update the badge's
     * icon and count after the menu is inflated.
     */
    private BadgeActionProvider actionProvider;
    /**
     * The product from the first entry of the flag 1 response; it stays null until that response
     * arrives.
     */
    private ProductBean.ListEntity bean;
    /**
     * Cart store under the "cart" key; it is read for the badge count and rewritten on each add.
     */
    ListDataSave cart;

    /**
     * The bottom sheet's count view, held so showNumPop can write the typed quantity back into it.
     */
    TextView tv_pop_num;
    /**
     * Chosen quantity, kept between 1 and MAX_NUM. It resets to 1 each time the bottom sheet opens
     * but not when the sheet closes, so a later tap on the cart button adds the last value chosen
     * in the sheet.
     */
    private int num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this binding runs.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        setBack(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        cart = new ListDataSave("cart");

        initStatuBar();

        // If the extra is missing or empty, neither request is sent, so bean stays null and the
        // cart and buy buttons stay inert.
        String goodsId = getIntent().getStringExtra("goodsId");
        if (!TextUtils.isEmpty(goodsId)) {
            Api.getProductList(this, goodsId);
            Api.getAd1(goodsId,this);
        }

    }

    private void initStatuBar() {
        toolbar.setTitle("商品详情");
        toolbar.inflateMenu(R.menu.cart);
        // The badge starts at the saved cart size, and setIsMessage is told to hide it when that
        // size is zero.
        BadgeActionProvider actionProvider = (BadgeActionProvider) MenuItemCompat.getActionProvider(toolbar.getMenu().findItem(R.id.item_cart));
        int size = cart.getDataList("cart", ProductBean.ListEntity.class).size();
        actionProvider.setIsMessage(size != 0, size);
        this.actionProvider = actionProvider;
        this.actionProvider.setOnClickListener(0, this);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The status bar is made transparent, so the toolbar is pushed down by the status bar's
        // height to keep it from drawing underneath.
        CollapsingToolbarLayout.LayoutParams toolbarLayout = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        toolbarLayout.setMargins(0, statusBarHeight, 0, 0);
        toolbar.setLayoutParams(toolbarLayout);
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. For example, a screen height of 1920 gives a threshold of -960: at -1000 the
        // collapsed title and the "no" icons appear, and at -500 the title is cleared and the "ok"
        // icons return. This runs on every offset change, so the icons are set again each time.
        mainAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            if (verticalOffset <= -ScreenUtils.getScreenHeight() / 2) {
                mainCollapsing.setTitle("商品详情");
                mainCollapsing.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
                mainCollapsing.setCollapsedTitleTextColor(getResources().getColor(R.color.m333333));
                toolbar.setNavigationIcon(R.drawable.back_no);
                ProductDetailsActivity.this.actionProvider.setIcon(R.drawable.cart_no);
            } else {
                mainCollapsing.setTitle("");
                toolbar.setNavigationIcon(R.drawable.back_ok);
                ProductDetailsActivity.this.actionProvider.setIcon(R.drawable.cart_ok);
            }
        });
    }

    private void showBottomDialog() {
        // Each opening starts from a quantity of 1, whatever was chosen before.
        num = 1;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.layout_cart, null);
        TextView tv_num = view.findViewById(R.id.tv_num);
        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tv_stock = view.findViewById(R.id.stock);
        ImageView imageView = view.findViewById(R.id.image);
        Glide.with(this).load("http://www.shop.example"+bean.getGoods_headerAd()).into(imageView);
        tv_num.setText(num + "");
        tv_stock.setText("已销售："+bean.getInventory_Sales());
        tv_price.setText("￥" + bean.getGoods_price());
        // Minus stops at 1. Plus is undone with a toast once it would pass MAX_NUM, so 999 stays
        // 999.
        view.findViewById(R.id.iv_sub).setOnClickListener(v -> {
            if (num > 1) {
                num--;
                tv_num.setText(num + "");
            }

        });
        view.findViewById(R.id.iv_add).setOnClickListener(v -> {
            num++;
            if (num > MAX_NUM) {
                toast("数量不能超过" + MAX_NUM);
                num--;
                return;
            }
            tv_num.setText(num + "");
        });

        // Same view as tv_num; tapping the number opens a prompt for typing a quantity.
        tv_pop_num = view.findViewById(R.id.tv_num);
        tv_pop_num.setOnClickListener(v -> showNumPop());

        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // Without a token the user is sent to log in. Otherwise the bean, carrying the chosen
            // quantity, is passed alone as a one-item order list.
            if (TextUtils.isEmpty(App.token)) {
                attempLogin();
            } else {
                bean.setNum(num);
                List<ProductBean.ListEntity> select = new ArrayList<>();
                select.add(bean);
                Intent intent = new Intent(ProductDetailsActivity.this, CommitOrderActivity.class);
                intent.putExtra("orderList", (Serializable) select);
                startActivity(intent);
            }
        });

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Lets the user type a quantity. Empty input, 0 or input above MAX_NUM gets a toast and leaves
     * num unchanged.
     */
    private void showNumPop() {
        View view = getLayoutInflater().inflate(R.layout.half_dialog_view, null);
        EditText editText = view.findViewById(R.id.dialog_edit);
        editText.setText(num + "");
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(this).setTitle("请输入数量")
                .setView(view)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    // The input is parsed as a double for the range checks, then as an int for
                    // storage.
                    if (TextUtils.isEmpty(getEditText(editText)) || Double.valueOf(getEditText(editText)) < 1) {
                        toast("请输入数量");
                        return;
                    }
                    if (Double.valueOf(getEditText(editText)) > MAX_NUM) {
                        toast("数量不能超过" + MAX_NUM);
                        return;
                    }
                    num = Integer.parseInt(getEditText(editText));
                    tv_pop_num.setText(num + "");
                }).create().show();

    }

    @Override
    public int inflaterLayout() {
        return R.layout.activity_product_details;
    }

    /**
     * Upper bound used by the plus button and the typed-quantity prompt.
     */
    public static final int MAX_NUM = 999;

    @OnClick({R.id.tv_hint, R.id.tv_cart, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hint:
                // The hint opens an ad dialog whose click opens WebActivity with flag 4.
                AdDialog adDialog=new AdDialog(this,R.drawable.ad20);
                adDialog.show();
                adDialog.setOnClick(()->startActivity(WebActivity.class, "flag", 4));

                break;
            case R.id.tv_cart:
                // Nothing to add until the product has loaded.
                if (bean == null) {
                    break;
                }
                toast("加入购物车成功");
                // contains and indexOf rely on ListEntity.equals. On a match, num is added to the
                // saved entry's count (saved 2 plus num 3 gives 5); otherwise the bean is stored
                // with num as its count.
                List<ProductBean.ListEntity> saved = cart.getDataList("cart", ProductBean.ListEntity.class);
                if (saved.contains(bean)) {
                    int i = saved.indexOf(bean);
                    saved.get(i).setNum(saved.get(i).getNum() + num);
                } else {
                    bean.setNum(num);
                    saved.add(bean);
                }
                // The whole list is written back. The badge then shows the number of entries in
                // the list, not the summed quantities.
                cart.setDataList("cart", saved);

                actionProvider.setIsMessage(saved.size() != 0, saved.size());
                break;
            case R.id.tv_ok:
                // Buying is only offered once the product has loaded.
                if (bean != null) {
                    showBottomDialog();
                }
                break;


        }
    }

    @Override
    public void onSuccess(String result, int flag) {
        switch (flag) {
            case 1:
                hideDialog();
                // Only the first entry of the returned list is used.
                ProductBean.ListEntity productBean = JSON.parseObject(result, ProductBean.class).getList().get(0);
                bean = productBean;
                // The tabs are created here rather than in init because the adapter needs the
                // loaded product.
                viewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), productBean));
                tab.setViewPager(viewpager);
                tvProductName.setText(productBean.getGoods_name());
                tvDecribe.setText(productBean.getGoods_decribe());
                tvServiceType.setText(Html.fromHtml("<font color='#FE6A17'>+</font>正品保障&nbsp;&nbsp;<font color='#FE6A17'>+</font>假一赔十&nbsp;&nbsp;<font color='#FE6A17'>+</font>认证商家"));
                tvqua.setText("赠送 " + productBean.getGoods_price() + " 酒钻");
                String priceHtml = "￥<big>" + productBean.getGoods_price() + "</big>&nbsp;/&nbsp;赠送" + productBean.getGoods_price() + "&nbsp;酒钻&nbsp;&nbsp;&nbsp;&nbsp;<font color='#999999'></font>";
                tvPrice.setText(Html.fromHtml(priceHtml));
                tvSale.setText("已销售" + productBean.getInventory_Sales());
                // When stock is zero or below, the buy button is made non-clickable and labelled
                // sold out; adding to the cart is still possible.
                if (productBean.getInventory_number() <= 0) {
                    tvOk.setFocusable(false);
                    tvOk.setClickable(false);
                    tvOk.setText("已售罄");
                }
                break;
            case 2:
                // Any failure to read advertisement_address from the first list entry is caught
                // and ignored, which leaves the banner without images.
                try {
                    JSONObject object = new JSONObject(result);
                    JSONArray array = object.getJSONArray("list");
                    JSONObject ad = (JSONObject) array.get(0);
                    String adAddress = ad.getString("advertisement_address");
                    List<String> imgs = new ArrayList<>();
                    imgs.add("http://www.shop.example" + adAddress);
                    LogUtils.e("http://www.shop.example" + adAddress);
                    banner.setImageLoader(new GlideImageLoader()).setImages(imgs).start();
                } catch (Exception e) {

                }
                break;
        }

    }

    @Override
    public void onError(String result, int flag) {
        // Only the product request (flag 1) shows and hides the loading dialog; the ad request
        // runs without it.
        if (flag == 1)
            hideDialog();
    }

    @Override
    public void onBefore(int flag) {
        if (flag == 1)
            showDialog();
    }

    @Override
    public void onClick(int type) {
        startActivity(CartActivity.class);
    }

    /**
     * Holds three tabs built from the loaded product. Titles are matched to fragments by index, so
     * both lists must keep the same order and length.
     */
    static class MyViewPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList = new ArrayList<>();
        String[] titles = new String[]{"详情", "参数", "售后"};

        public MyViewPagerAdapter(FragmentManager fm, ProductBean.ListEntity bean) {
            super(fm);
            fragmentList.add(ProductDetail_1Fragment.newInstance(bean.getGoods_id()));
            fragmentList.add(ProductDetailFragment.newInstance(bean));
            fragmentList.add(ProductDetail_2Fragment.newInstance());

        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
