/*
 * Shows a category screen: a title bar pushed below the status bar, and a two-column grid of cells
 * under one header image. The cells alternate between two fixed pictures, and tapping any cell
 * only shows a notice. ButterKnife fills the view fields in onCreateView and clears them in
 * onDestroyView, and init writes to those fields, so init has to run between those two calls.
 * fetchData is empty, so nothing here loads from the network.
 */
package com.company.tianxingzhe.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.LazyLoadFragment;
import com.company.tianxingzhe.mvp.config.Data;
import com.company.tianxingzhe.utils.DividerGridItemDecoration;

public class ClassfiyFragment extends LazyLoadFragment {

    @BindView(R.id.statu_size)
    View statuSize;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Kept in a field so the header view and the click listener can be attached after the adapter
     * is handed to the RecyclerView.
     */
    private BaseQuickAdapter<String,BaseViewHolder> adapter;
    /**
     * Set in onCreateView and used once in onDestroyView, since a second unbind on the same
     * binding throws IllegalStateException.
     */
    Unbinder unbinder;

    @Override
    public void init() {
        tvTitle.setText("分类");
        toolbar.setNavigationIcon(null);
        initStatuBar();
        initData();
    }

    private void initData() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(new DividerGridItemDecoration.Builder(getActivity()).size(1).margin(1,1).color(R.color.mededed)));
        // Data.getImages() only decides how many cells there are: convert ignores the string and
        // picks the picture from the position.
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_classify, Data.getImages()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The layout position counts the header added below, so the first data item is at
                // 1 and gets ad11, the second is at 2 and gets ad10, and so on.
                if (helper.getLayoutPosition()%2==1){
                    helper.setImageResource(R.id.image,R.drawable.ad11);
                }else{
                    helper.setImageResource(R.id.image,R.drawable.ad10);
                }

            }
        });
        // Inflated with a null parent, so layout_ attributes on the root of head_image are not
        // applied.
        View headView = getLayoutInflater().inflate(R.layout.head_image, null);
        adapter.addHeaderView(headView,0);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toast("敬请期待");
            }
        });
    }


    @Override
    public void fetchData() {

    }

    @Override
    public int inflaterLayout() {
        return R.layout.fragment_classfiy;
    }


    public void initStatuBar() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The cast needs statuSize's parent to be a LinearLayout, and any other parent type makes
        // it throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statuSize.getLayoutParams();
        layoutParams.height = statusBarHeight;
        statuSize.setLayoutParams(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated layout, and unbinder keeps the handle that
        // onDestroyView needs to clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields so that this fragment stops holding the destroyed view hierarchy.
        unbinder.unbind();
    }
}
