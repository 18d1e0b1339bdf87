/*
 * Shows one order passed in the intent as a serialized "bean" extra: its totals, order id,
 * address, line items, and a set of labels and buttons that depends on its status. init reads the
 * order and picks the screen state from the pair of order status and pay status codes. Only the
 * 0/0 case starts a fifteen-minute countdown on the main-thread Handler, and the order is closed
 * through Api when the countdown runs out. Network calls report back through the MyRequestCall
 * callbacks: onBefore shows the progress dialog, and onSuccess finishes the screen with result 250
 * for request types 1 and 3. Clicks go to onViewClicked, which starts payment, closes or confirms
 * the order, or copies ids.
 */
package com.company.tianxingzhe.mvp.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.bean.OrderBean;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.GlideRequestOptions;
import com.company.tianxingzhe.utils.SDRecyclerView;

import java.text.SimpleDateFormat;

public class OrderDetailActivty extends BaseActivity implements Toolbar.OnMenuItemClickListener, MyRequestCall
{
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.recyclerView)
	SDRecyclerView recyclerView;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.tv_value)
	TextView tvValue;
	@BindView(R.id.tv_total)
	TextView tvTotal;
	@BindView(R.id.tv_totals)
	TextView tvTotals;
	@BindView(R.id.tv_cancel)
	TextView tvCancel;
	@BindView(R.id.tv_hint)
	TextView tvHint;
	@BindView(R.id.ll_bottom)
	LinearLayout llBottom;
	@BindView(R.id.ll_wuliu)
	LinearLayout llWuliu;
	@BindView(R.id.tv_wuliu)
	TextView tvWuliu;
	@BindView(R.id.tv_num)
	TextView tvNum;
	@BindView(R.id.image)
	ImageView image;
	@BindView(R.id.tv_key)
	TextView tvKey;
	@BindView(R.id.tv_hint_name)
	TextView tvHintName;
	@BindView(R.id.rl)
	RelativeLayout rl;
	@BindView(R.id.tv_daishouhuo)
	TextView tvDaishouhuo;
	@BindView(R.id.tv_commit)
	TextView tvCommit;
	@BindView(R.id.tv_look)
	TextView tvLook;
	@BindView(R.id.ok)
	TextView ok;
	/**
	 * Null when the extra is missing, in which case init leaves the screen unfilled.
	 */
	private OrderBean.DataEntity.OrderDataEntity orderBean;
	/**
	 * Payment window in milliseconds: 1000 * 60 * 15 = 900000, fifteen minutes counted from the
	 * order's creation time.
	 */
	private long time = 1000 * 60 * 15;
	/**
	 * Kept so onDestroy can remove the pending tick from the handler.
	 */
	private Runnable runnable;
	/**
	 * Remaining milliseconds of the payment window, shared between beginTime and each tick.
	 */
	long recLen;
	Handler handler = new Handler();
	String html = "发货方：示例商行<br>"
			+ "客服QQ：10000001、10000002<br>"
			+ "客服电话：000-00000000<br>"
			+ "如遇支付或退货问题，请联系客服。<br>工作时间：周一至周五 10:00 - 17:00<br>该商品不支持7天无理由退换货";

	@Override
	@SuppressLint("SetTextI18n")
	public void init()
	{
		setBack(toolbar);
		tvTitle.setText("订单详情");
		orderBean = (OrderBean.DataEntity.OrderDataEntity) getIntent().getSerializableExtra("bean");
		if (orderBean != null)
		{
			// The total amount is a string parsed to a double before formatting, and the same
			// value fills all three labels.
			tvValue.setText("￥" + formatPrice(Double.valueOf(orderBean.getTotalAmount())));
			tvTotal.setText("￥" + formatPrice(Double.valueOf(orderBean.getTotalAmount())));
			tvTotals.setText("￥" + formatPrice(Double.valueOf(orderBean.getTotalAmount())));
			// Html.fromHtml renders the red trailing text, while a tap on tv_num copies only the
			// raw order id.
			String orderIdHtml = orderBean.getOrderId() + "<font color='red'>&nbsp;&nbsp;&nbsp;&nbsp;复制</font>";
			tvNum.setText(Html.fromHtml(orderIdHtml));
			tvTime.setText(TimeUtils.millis2String(orderBean.getCreateTime()));
			tvName.setText(orderBean.getAddressInfo().getRecever() + "  " + orderBean.getAddressInfo().getTel());
			tvAddress.setText(orderBean.getAddressInfo().getProvince() + orderBean.getAddressInfo().getCity() + orderBean.getAddressInfo().getDistrict() + orderBean.getAddressInfo().getDetailAdress());
			recyclerView.setAdapter(new BaseQuickAdapter<OrderBean.DataEntity.OrderDataEntity.OrderDetailEntity, BaseViewHolder>(R.layout.item_order, orderBean.getOrderDetail())
			{
				@Override
				protected void convert(BaseViewHolder helper, OrderBean.DataEntity.OrderDataEntity.OrderDetailEntity item)
				{
					ImageView image = helper.getView(R.id.shop_image);
					helper.setText(R.id.shop_name, item.getProductName());
					helper.setText(R.id.shop_price, "￥" + formatPrice(Double.valueOf(item.getPrice())));
					helper.setText(R.id.shop_num, "x" + item.getNumber());
					Glide.with(OrderDetailActivty.this).load("http://www.shop.example" + item.getGoodsHeaderAd()).apply(GlideRequestOptions.requestOptions()).into(image);
				}
			});
			int orderStatus = orderBean.getOrderStatus();
			int payStatus = orderBean.getPayStatus();
			// The status pair chooses the state. 0/0 shows the cancel and pay buttons plus the
			// countdown. Status 3 or 4 with pay status 1 or 3 shows review or shipping text, and
			// shows the confirm button when pay status is 1. 1/1 shows the tracking row. 2/2 only
			// sets the label. Any other pair keeps the layout's defaults.
			if (orderStatus == 0 && payStatus == 0)
			{
				tvHintName.setText(getString(R.string.tab_buy));
				llBottom.setVisibility(View.VISIBLE);
				tvCancel.setVisibility(View.VISIBLE);
				tvCommit.setVisibility(View.VISIBLE);
				tvLook.setVisibility(View.GONE);
				ok.setVisibility(View.GONE);
				tvDaishouhuo.setVisibility(View.VISIBLE);
				beginTime();
				toolbar.inflateMenu(R.menu.kefu);
				toolbar.setOnMenuItemClickListener(this);
			} else if ((orderStatus == 3 || orderStatus == 4) && (payStatus == 1 || payStatus == 3))
			{
				if (orderStatus == 3)
				{
					tvHintName.setText(payStatus == 1 ? "审核通过" : "审核中");
				} else
				{
					tvHintName.setText(payStatus == 1 ? "已发货" : "审核中");
					llWuliu.setVisibility(View.VISIBLE);
					// Only order status 4 in this branch shows tracking, built from the delivery
					// record's number and company.
					String deliverHtml = orderBean.getOrderDeliver().getLogisticsNumber() + " " + orderBean.getOrderDeliver().getDeliverCompany() + "&nbsp;&nbsp;&nbsp;&nbsp;<font color='red'>[去查询]</font>";
					tvWuliu.setText(Html.fromHtml(deliverHtml));
				}
				llBottom.setVisibility(View.VISIBLE);
				tvCancel.setVisibility(View.GONE);
				tvCommit.setVisibility(View.GONE);
				tvLook.setVisibility(View.GONE);
				// The confirm-receipt button appears only when pay status is 1.
				ok.setVisibility(payStatus == 1 ? View.VISIBLE : View.GONE);
				toolbar.inflateMenu(R.menu.kefu);
				toolbar.setOnMenuItemClickListener(this);
			} else if (orderStatus == 1 && payStatus == 1)
			{
				tvHintName.setText(getString(R.string.tab_finish));
				llWuliu.setVisibility(View.VISIBLE);
				toolbar.inflateMenu(R.menu.kefu);
				toolbar.setOnMenuItemClickListener(this);
				String deliverHtml = orderBean.getOrderDeliver().getLogisticsNumber() + " " + orderBean.getOrderDeliver().getDeliverCompany() + "&nbsp;&nbsp;&nbsp;&nbsp;<font color='red'>[去查询]</font>";
				tvWuliu.setText(Html.fromHtml(deliverHtml));
			} else if (orderStatus == 2 && payStatus == 2)
			{
				tvHintName.setText(getString(R.string.tab_cancel));
			}
		}
	}

	private void beginTime()
	{
		// Example: for an order created 5 minutes ago, age is 300000 and recLen is 900000 - 300000
		// = 600000.
		long age = System.currentTimeMillis() - orderBean.getCreateTime();
		recLen = time - age;
		// An order already past its window skips the countdown and is closed at once.
		if (recLen > 0)
		{
			handler.post(runnable = new Runnable()
			{
				@Override
				public void run()
				{
					// Each tick subtracts a second before drawing and reposts itself one second
					// later; at zero the order is closed.
					recLen = recLen - 1000;
					if (recLen <= 0)
					{
						expire();
						return;
					}
					// recLen is formatted as a Date, so only its minutes and seconds fields show.
					// The first tick of the example above leaves 599000, which displays as 09分59秒.
					tvDaishouhuo.setText("剩余时间：" + new SimpleDateFormat("mm分ss秒").format(recLen));
					handler.postDelayed(this, 1000);
				}
			});
		} else
		{
			handler.removeCallbacks(runnable);
			expire();
		}
	}

	/**
	 * Marks the countdown as ended and asks the server to close the order. The reply comes back
	 * through this activity's MyRequestCall callbacks.
	 */
	private void expire()
	{
		tvDaishouhuo.setText("已超时");
		Api.colseOrder(orderBean.getOrderId(), this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Removes a pending tick so it cannot run after the activity is destroyed.
		handler.removeCallbacks(runnable);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and the @OnClick handler to this activity's views.
		ButterKnife.bind(this);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item)
	{
		showPop();
		// Shows the contact dialog and returns false for every menu item.
		return false;
	}

	private void showPop()
	{
		// Renders the fixed html contact text in a dialog whose single button only dismisses it.
		new AlertDialog.Builder(this)
				.setTitle("联系客服")
				.setMessage(Html.fromHtml(html))
				.setNegativeButton("确定", null)
				.show();
	}

	@Override
	public void onSuccess(String result, int requestType)
	{
		// Tag 1 is handled as the order-closed result and 3 as the receipt-confirmed result.
		// Other tags are ignored. Both handled tags return result 250 to the caller.
		switch (requestType)
		{
			case 1:
				toast("订单已过期，自动取消");
				hideDialog();
				setResult(250);
				finish();
				break;
			case 3:
				toast("确认收货成功");
				setResult(250);
				finish();
				break;
		}
	}

	@Override
	public void onError(String result, int requestType)
	{
		hideDialog();
	}

	@Override
	public void onBefore(int requestType)
	{
		// Shows the progress dialog before each request.
		showDialog();
	}

	@Override
	public int inflaterLayout()
	{
		return R.layout.activity_order_detail_activty;
	}

	@OnClick({R.id.tv_commit, R.id.tv_cancel, R.id.tv_num, R.id.tv_wuliu, R.id.ok})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.tv_commit:
				// Passes the order id, the total parsed to a double, and verifyCode to
				// PayHintActivity, while this screen stays open.
				Intent intent = new Intent(this, PayHintActivity.class);
				intent.putExtra("orderId", orderBean.getOrderId());
				intent.putExtra("total", Double.valueOf(orderBean.getTotalAmount()));
				intent.putExtra("verifyCode", orderBean.getVerifyCode());
				startActivity(intent);
				break;
			case R.id.tv_cancel:
				Api.colseOrder(orderBean.getOrderId(), this);
				break;
			case R.id.tv_num:
				copy(orderBean.getOrderId());
				break;
			case R.id.tv_wuliu:
				// Copies the tracking number first, then opens WebActivity with flag 6.
				copy(orderBean.getOrderDeliver().getLogisticsNumber());
				startActivity(WebActivity.class, "flag", 6);
				break;
			case R.id.ok:
				Api.comfirmReceive(orderBean.getOrderId(), this);
				break;
		}
	}
}
