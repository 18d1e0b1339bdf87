package com.company.tianxingzhe.base;

import android.os.Bundle;

/**
 * A BaseFragment whose fetchData runs once, the first time the page is shown: in a pager when it
 * becomes the current page, elsewhere as soon as its view is ready.
 */
public abstract class LazyLoadFragment extends BaseFragment {
    private boolean viewReady;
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
        load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
    }

    private void load() {
        if (viewReady && getUserVisibleHint() && !loaded) {
            loaded = true;
            fetchData();
        }
    }
}
