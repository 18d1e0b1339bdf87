/*
 * Generic RecyclerView adapter over a list of T that leaves layouts and holders to subclasses.
 * onCreateViewHolder inflates the layout that getLayoutId gives for the view type and passes it to
 * getHolder. onBindViewHolder hands the item at each position to the holder's bindHolder.
 */
package com.company.tianxingzhe.classfiy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class RvAdapter<T> extends RecyclerView.Adapter<RvHolder> {
    protected List<T> list;
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected RvListener listener;

    public RvAdapter(Context mContext, List<T> list, RvListener listener) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        // The list is stored by reference, so the caller's later changes show up after it notifies
        // the adapter.
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return getHolder(mInflater.inflate(getLayoutId(viewType), parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(RvHolder holder, int position) {
        holder.bindHolder(list.get(position), position);
    }

    protected abstract RvHolder getHolder(View view, int viewType);

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected abstract int getLayoutId(int viewType);

}
