package com.company.tianxingzhe.base;

import android.os.Bundle;

/**
 * A BaseFragment whose fetchData runs once, the first time a pager makes the page visible
 * (setUserVisibleHint(true)) and its view is ready. Hosted outside a pager it never runs, so such
 * a fragment loads in init.
 */
public abstract class LazyLoadFragment extends BaseFragment {
    private boolean viewReady;
    private boolean shown;
    private boolean loaded;

    public abstract void fetchData();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewReady = true;
        load();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        shown = isVisibleToUser;
        load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
    }

    private void load() {
        if (viewReady && shown && !loaded) {
            loaded = true;
            fetchData();
        }
    }
}
