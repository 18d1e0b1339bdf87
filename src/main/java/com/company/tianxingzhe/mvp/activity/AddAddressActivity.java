/*
 * Lets the user create a new address or edit an existing one. init reads the optional serializable
 * extra "bean": without it the screen is in add mode, and with it the fields are prefilled and the
 * screen edits that entry. The region comes from a city picker and is held in three separate
 * fields, while name, phone and detail are read from the inputs at submit time. Submitting
 * validates the input and calls the add or update API with this activity as callback. onBefore
 * shows a progress dialog, and success sets result 100 and closes the screen.
 */
package com.company.tianxingzhe.mvp.activity;

import android.annotation.SuppressLint;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.bean.AddressBean;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.PickCity;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * 添加地址
 */

public class AddAddressActivity extends BaseActivity implements MyRequestCall{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.addAddress)
    TextView addAddress;
    private PickCity pickCity;

    /**
     * Entry being edited, or null in add mode; its id is sent with updates.
     */
    private AddressBean.AdressListEntity bean;
    /**
     * Region parts are kept apart from the combined text shown in etAddress; they are set from the
     * entry or the picker and sent as separate fields.
     */
    private String provinces;
    private String citys;
    private String districts;

    @Override
    public int inflaterLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    public void init() {
        setBack(toolBar);
        pickCity = new PickCity(this);
        // The picker must be initialized here before et_address clicks use pickCity.mPicker.
        pickCity.init();
        bean = (AddressBean.AdressListEntity) getIntent().getSerializableExtra("bean");
        if (bean==null){
            tvTitle.setText("添加地址");
            addAddress.setText("确认添加");
        }else {
            tvTitle.setText("修改地址");
            addAddress.setText("确认修改");
            initAddress();
        }

    }


    @SuppressLint("SetTextI18n")
    private void initAddress() {
        etName.setText(bean.getRecever());
        etTel.setText(bean.getTel());
        provinces = bean.getProvince();
        citys = bean.getCity();
        districts = bean.getDistrict();
        etAddress.setText(provinces+citys+districts);
        etDetailAddress.setText(bean.getDetailAdress());
        // The default flag is the string "1"; any other value leaves the box unchecked.
        cb.setChecked("1".equals(bean.getDefaultAdress()));
    }

    @OnClick({R.id.et_address, R.id.addAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addAddress:
                String name = getEditText(etName);
                String tel = getEditText(etTel);
                String detail = getEditText(etDetailAddress);
                // Only the province is checked for the region; city and district are sent as
                // stored.
                if (TextUtils.isEmpty(name)||TextUtils.isEmpty(tel)||
                        TextUtils.isEmpty(detail)||TextUtils.isEmpty(provinces)){
                    toast("请填写完整");
                    return;
                }
                if (bean==null){
                    // The checkbox maps to "1" or "0", the same encoding initAddress reads.
                    Api.addAddress(name,tel,provinces,citys,districts,detail,
                            cb.isChecked()?"1":"0",this);
                }else {
                    Api.updateAddress(bean.getId(),name,tel,provinces,citys,districts,detail,
                            cb.isChecked()?"1":"0",this);
                }
                break;
            case R.id.et_address:
                KeyboardUtils.hideSoftInput(this);
                // A new listener is set on each tap and replaces the previous one; a cancel keeps
                // the earlier region.
                pickCity.mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        provinces = province.getName();
                        citys=city.getName();
                        districts = district.getName();
                        etAddress.setText(province.getName()+city.getName()+district.getName());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                pickCity.mPicker.showCityPicker();
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestType) {
        hideDialog();
        if (bean==null){
            toast("添加成功");
        }else {
            toast("修改成功");
        }
        // Result code 100 tells the calling list to reload.
        setResult(100);
        finish();
    }

    @Override
    public void onError(String result, int requestType) {
        // The form stays open with its input, so the user can submit again.
        hideDialog();
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }
}
