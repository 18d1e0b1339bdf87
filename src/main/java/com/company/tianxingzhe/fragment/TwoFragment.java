/*
 * Builds a two-pane category screen: a left RecyclerView of top-level category names, and a
 * SortDetailFragment placed in lin_fragment. init sets up the header and the list, then requests
 * the data with this fragment as the MyRequestCall. onSuccess parses the response into
 * categoryOneArrayBeanList, creates the adapter and then the detail fragment, so neither exists
 * before the response. Taps on the left list and check callbacks from the detail fragment both go
 * through setChecked, which keeps the highlighted name, the detail position and the
 * ItemHeaderDecoration tag in step, then centers the left item. On failure an error view offers a
 * retry of the same request.
 */
package com.company.tianxingzhe.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.classic.common.MultipleStatusView;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseFragment;
import com.company.tianxingzhe.bean.SortBean;
import com.company.tianxingzhe.classfiy.CheckListener;
import com.company.tianxingzhe.classfiy.ItemHeaderDecoration;
import com.company.tianxingzhe.classfiy.RvListener;
import com.company.tianxingzhe.classfiy.SortAdapter;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 二 分类
 */

public class TwoFragment extends BaseFragment implements CheckListener,MyRequestCall {
    @BindView(R.id.rv_sort)
    RecyclerView rvSort;
    @BindView(R.id.lin_fragment)
    FrameLayout linFragment;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.statu_size)
    View statuSize;
    private SortAdapter mSortAdapter;

    private SortDetailFragment mSortDetailFragment;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Left-list index of the last tap; used as the header tag on tap-driven selections.
     */
    private int targetPosition;
    /**
     * Set by a left-list tap; the next non-click check clears it without moving the highlight.
     */
    private boolean isMoved;
    /**
     * Top-level groups from the server; filled in onSuccess, passed to the detail fragment and
     * used by setChecked to count sub-items.
     */
    private List<SortBean.CategoryOneArrayBean> categoryOneArrayBeanList = new ArrayList<>();

    /**
     * Sizes the spacer view to the status bar height. Its layout params are cast to
     * LinearLayout.LayoutParams, so the spacer's parent must be a LinearLayout or this throws
     * ClassCastException.
     */
    public void initStatuBar(){
        int barHeight = BarUtils.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statuSize.getLayoutParams();
        layoutParams.height = barHeight;
        statuSize.setLayoutParams(layoutParams);
    }
    @Override
    public void init() {
        tvTitle.setText("分类");
        mToolbar.setNavigationIcon(null);
        initStatuBar();
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        rvSort.setLayoutManager(mLinearLayoutManager);

        rvSort.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));//分割线

        // Starts the category request; the adapter and detail fragment are only created when
        // onSuccess arrives.
        Api.getClassfiy(this);
    }

    public void createFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        mSortDetailFragment = new SortDetailFragment();
        Bundle bundle = new Bundle();
        // The cast holds because the field is created as an ArrayList and not reassigned here;
        // elements must be Parcelable for the bundle.
        bundle.putParcelableArrayList("right", (ArrayList<? extends Parcelable>) categoryOneArrayBeanList);
        mSortDetailFragment.setArguments(bundle);
        // Lets the detail fragment report its own selection changes back through check.
        mSortDetailFragment.setListener(this);

        transaction.add(R.id.lin_fragment, mSortDetailFragment);
        transaction.commit();
    }

    private void setChecked(int pos, boolean isClick) {
        Log.d("p-------->", String.valueOf(pos));
        if (isClick) {
            mSortAdapter.setCheckedPosition(pos);
            int s = 0;
            // Converts the group index to a row in the flattened detail list: each earlier group
            // counts its sub-items here, plus one more row each through pos. Example: with groups
            // of 3 and 2 sub-items and pos 2, s is 5 and p is 7.
            for (int i = 0; i < pos; i++) {
                s += categoryOneArrayBeanList.get(i).getCategoryTwoArray().size();

            }
            int p = pos + s;
            mSortDetailFragment.setData(p);
            ItemHeaderDecoration.setCurrentTag(String.valueOf(targetPosition));
        } else {
            // A non-click check right after a tap only clears the flag, so the tapped item stays
            // highlighted.
            if (isMoved) {
                isMoved = false;
            } else {
                mSortAdapter.setCheckedPosition(pos);
            }
            ItemHeaderDecoration.setCurrentTag(String.valueOf(pos));
        }
        moveToCenter(pos);
    }

    private void moveToCenter(int position) {
        // getChildAt takes an index among attached children, hence the offset by the first visible
        // position; an item that is off screen gives null and no scroll.
        View childAt = rvSort.getChildAt(position - mLinearLayoutManager.findFirstVisibleItemPosition());
        if (childAt != null) {
            // Scrolls so the item's top lands at the list's vertical middle. Example: top 900 and
            // height 1200 scroll by 300, which puts the top at 600.
            int y = (childAt.getTop() - rvSort.getHeight() / 2);
            rvSort.smoothScrollBy(0, y);
        }
    }

    @Override
    public void check(int position, boolean isClick) {
        setChecked(position, isClick);
    }

    @Override
    public int inflaterLayout() {
        return R.layout.fragment_two;
    }

    @Override
    public void onBefore(int requestType) {

    }

    @Override
    public void onSuccess(String result, int requestType) {
        SortBean sortBean = JSON.parseObject(result, SortBean.class);
        List<SortBean.CategoryOneArrayBean> categoryOneArray = sortBean.getCategoryOneArray();
        multipleStatusView.showContent();
        categoryOneArrayBeanList.addAll(categoryOneArray);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < categoryOneArray.size(); i++) {
            String name = categoryOneArray.get(i).getName();
            titles.add(name);
        }

        // Taps are ignored until the detail fragment exists, because setChecked writes to it.
        mSortAdapter = new SortAdapter(getActivity(), titles, new RvListener() {
            @Override
            public void onItemClick(int viewId, int position) {
                if (mSortDetailFragment != null) {
                    isMoved = true;
                    targetPosition = position;
                    setChecked(position, true);
                }
            }
        });
        rvSort.setAdapter(mSortAdapter);
        // Created after the list is filled, so the bundle carries the loaded groups.
        createFragment();
    }

    @Override
    public void onError(String result, int requestType) {
        // Retry repeats the same request with this fragment as callback, which leads back to
        // onSuccess or onError.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Api.getClassfiy(TwoFragment.this);
            }
        });
        multipleStatusView.showError();
    }
}
