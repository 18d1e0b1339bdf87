/*
 * Builds a flat row list from the "right" argument: each first-level category adds a title row,
 * then one row per second-level item, all tagged with that category's index as a string. The list
 * feeds ClassifyDetailAdapter and an ItemHeaderDecoration. Scrolling asks the decoration to report
 * a changed top group through the CheckListener, while setData jumps to a row and reports its
 * group directly. setListener must run before init, since init hands the current listener to the
 * decoration.
 */
package com.company.tianxingzhe.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseFragment;
import com.company.tianxingzhe.bean.RightBean;
import com.company.tianxingzhe.bean.SortBean;
import com.company.tianxingzhe.classfiy.CheckListener;
import com.company.tianxingzhe.classfiy.ClassifyDetailAdapter;
import com.company.tianxingzhe.classfiy.ItemHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Right list of the category screen: each first-level name from the "right" argument as a title
 * row, followed by its second-level items.
 */
public class SortDetailFragment extends BaseFragment {
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    private CheckListener checkListener;
    private LinearLayoutManager manager;
    private List<RightBean> list;

    public void setListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public int inflaterLayout() {
        return R.layout.fragment_sort_detail;
    }

    @Override
    public void init() {
        list = new ArrayList<>();
        List<SortBean.CategoryOneArrayBean> right = getArguments().getParcelableArrayList("right");
        for (int i = 0; i < right.size(); i++) {
            // Every row of a category shares its index as tag; for example, a first category with
            // two items gives the rows title "0", item "0", item "0", and the next title starts
            // tag "1".
            String tag = String.valueOf(i);
            list.add(new RightBean(true, right.get(i).getName(), right.get(i).getImgsrc(), tag));
            for (SortBean.CategoryOneArrayBean.CategoryTwoArrayBean two : right.get(i).getCategoryTwoArray()) {
                list.add(new RightBean(false, two.getName(), two.getImgsrc(), tag));
            }
        }
        rvDetail.setLayoutManager(manager = new LinearLayoutManager(getActivity()));
        // Row clicks are ignored by this empty listener.
        rvDetail.setAdapter(new ClassifyDetailAdapter(getActivity(), list, (id, position) -> {
        }));
        ItemHeaderDecoration decoration = new ItemHeaderDecoration(getActivity(), list);
        decoration.setCheckListener(checkListener);
        rvDetail.addItemDecoration(decoration);
        rvDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only real scrolling reports; a jump from setData reports itself.
                if (dy != 0) decoration.checkTop(recyclerView);
            }
        });
    }

    /**
     * Puts row n at the top and reports its group as the one shown.
     */
    public void setData(int n) {
        // n indexes the flat row list, title rows included, not the category list.
        manager.scrollToPositionWithOffset(n, 0);
        checkListener.check(Integer.parseInt(list.get(n).getTag()), false);
    }
}
