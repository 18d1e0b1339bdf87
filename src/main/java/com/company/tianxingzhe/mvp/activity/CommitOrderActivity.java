/*
 * Shows the rows passed in the intent, sums their prices and submits them as one order once a
 * delivery address is known. init fills the list and the total, then starts the address request.
 * The address field is the state shared across the screen: the default from the address response
 * or a row picked in AddressListActivity sets it, and tv_commit will not send while it is still
 * null. When the order is created, the rows are pruned from the saved cart and this screen is
 * replaced by the pay screen.
 */
package com.company.tianxingzhe.mvp.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.bean.AddressBean;
import com.company.tianxingzhe.bean.ProductBean;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.GlideRequestOptions;
import com.company.tianxingzhe.utils.ListDataSave;

import java.util.List;

/**
 * 确认订单 for the rows in extra "orderList". Request 1 loads the addresses (the default one is
 * used), request 2 creates the order, then the rows the cart sent leave the saved cart and the pay
 * screen opens.
 */
public class CommitOrderActivity extends BaseActivity implements MyRequestCall {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * One list instance feeds the adapter, the total, the order payload and the cart pruning. The
     * extra must be present, because init iterates it straight away.
     */
    private List<ProductBean.ListEntity> list;
    /**
     * Stays null until the default address arrives or the user picks one. showAddress reads it
     * without a null check, so it may only be called after this is set.
     */
    private AddressBean.AdressListEntity address;

    @Override
    public int inflaterLayout() {
        return R.layout.activity_commit_order;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void init() {
        tvTitle.setText("确认订单");
        setBack(toolbar);
        // Unchecked cast: the extra must be a serializable List of ListEntity, such as an
        // ArrayList.
        list = (List<ProductBean.ListEntity>) getIntent().getSerializableExtra("orderList");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BaseQuickAdapter<ProductBean.ListEntity, BaseViewHolder>(R.layout.item_commit_order, list) {
            @Override
            protected void convert(BaseViewHolder helper, ProductBean.ListEntity item) {
                ImageView imageView = helper.getView(R.id.image);
                // The item's image path is appended to a fixed host prefix to form the full URL.
                Glide.with(CommitOrderActivity.this).load("http://www.shop.example" + item.getGoods_headerAd()).apply(GlideRequestOptions.requestOptions()).into(imageView);
                helper.setText(R.id.tv_name, item.getGoods_decribe());
                helper.setText(R.id.tv_price, "￥" + item.getGoods_price());
                helper.setText(R.id.tv_num, "x" + item.getNum());
            }
        });
        double total = 0;
        for (ProductBean.ListEntity item : list) {
            // Each row adds num times its price, converted with Double.valueOf. For example, 2 at
            // 12.5 plus 1 at 3 gives 25.0 + 3.0 = 28.0 before formatPrice. The price must parse as
            // a number, or Double.valueOf throws.
            total += item.getNum() * Double.valueOf(item.getGoods_price());
        }
        tvTotal.setText("合计：￥" + formatPrice(total));
        // Sent after the total is drawn, so the list is visible while addresses load. Until a
        // result comes back, tv_commit only shows the toast.
        Api.getAddressList(this);
    }

    /**
     * Joins province, city, district and detail with no separator between them. The name and phone
     * number are split by two spaces.
     */
    private void showAddress() {
        tvName.setText(address.getRecever() + "  " + address.getTel());
        tvAddress.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getDetailAdress());
    }

    @OnClick({R.id.ll_address, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("choose", "choose");
                // Request code 100. onActivityResult tests only the result code, not this value.
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_commit:
                if (address == null) {
                    toast("请选择收货地址");
                    return;
                }
                // Each order line carries only goods_id and num, for example {"goods_id":…,
                // "num":2}. Prices and totals are not sent from here.
                JSONArray items = new JSONArray();
                for (ProductBean.ListEntity item : list) {
                    JSONObject object = new JSONObject();
                    object.put("goods_id", item.getGoods_id());
                    object.put("num", item.getNum());
                    items.add(object);
                }
                // The whole address bean is serialized, so every one of its fields goes to the
                // server.
                Api.commitOrder(JSON.toJSONString(address), items.toJSONString(), this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddressListActivity returns the picked address with result code 100.
        if (resultCode == 100) {
            // This relies on the caller returning a non-null Intent whenever it uses result code
            // 100.
            address = (AddressBean.AdressListEntity) data.getSerializableExtra("address");
            showAddress();
        }
    }

    @Override
    public void onSuccess(String result, int requestType) {
        hideDialog();
        switch (requestType) {
            case 1:
                // Every address is checked. If more than one is marked "1", the last one wins. If
                // none is marked, address keeps its earlier value, which may still be null.
                for (AddressBean.AdressListEntity entity : JSON.parseObject(result, AddressBean.class).getAdressList()) {
                    if ("1".equals(entity.getDefaultAdress())) {
                        address = entity;
                        showAddress();
                    }
                }
                break;
            case 2:
                // Read before the cart is touched. The response must contain a data object.
                JSONObject data = JSON.parseObject(result).getJSONObject("data");
                // Rows the cart sent to checkout (checked) leave the saved cart; buy now leaves it.
                ListDataSave cart = new ListDataSave("cart");
                List<ProductBean.ListEntity> saved = cart.getDataList("cart", ProductBean.ListEntity.class);
                for (ProductBean.ListEntity item : list) {
                    // remove(Object) matches by ListEntity.equals. An entry that no saved element
                    // equals stays in the cart.
                    if (item.isCheck()) {
                        saved.remove(item);
                    }
                }
                // The list is written back even when nothing was removed.
                cart.setDataList("cart", saved);
                Intent intent = new Intent(this, PayHintActivity.class);
                intent.putExtra("orderId", data.getString("orderId"));
                // The pay screen shows the server's totalAmount, not the locally computed total.
                // fastjson's getDoubleValue gives 0 when the key is absent.
                intent.putExtra("total", data.getDoubleValue("totalAmount"));
                intent.putExtra("verifyCode", data.getString("verifyCode"));
                startActivity(intent);
                // Once the order exists, finishing this screen means Back from the pay screen
                // cannot submit the same order again.
                finish();
                break;
        }
    }

    @Override
    public void onError(String result, int requestType) {
        // Only the dialog is dismissed. list and address are kept, so tapping tv_commit again
        // resends the same request.
        hideDialog();
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }
}
