// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: one item layout, header/footer rows, item and child click listeners.
package com.chad.library.adapter.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER = 0x111, FOOTER = 0x333, ITEM = 0;
    protected int mLayoutResId;
    protected List<T> mData;
    private LinearLayout header, footer;
    OnItemClickListener itemClick;
    OnItemLongClickListener itemLongClick;
    OnItemChildClickListener childClick;

    public interface OnItemClickListener { void onItemClick(BaseQuickAdapter adapter, View view, int position); }

    public interface OnItemLongClickListener { boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position); }

    public interface OnItemChildClickListener { void onItemChildClick(BaseQuickAdapter adapter, View view, int position); }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setOnItemClickListener(OnItemClickListener l) { itemClick = l; }

    public void setOnItemLongClickListener(OnItemLongClickListener l) { itemLongClick = l; }

    public void setOnItemChildClickListener(OnItemChildClickListener l) { childClick = l; }

    int headerCount() { return header == null || header.getChildCount() == 0 ? 0 : 1; }

    private int footerCount() { return footer == null || footer.getChildCount() == 0 ? 0 : 1; }

    public void addHeaderView(View view) { addHeaderView(view, -1); }

    public void addHeaderView(View view, int index) {
        if (header == null) header = row(view);
        header.addView(view, index < 0 || index > header.getChildCount() ? header.getChildCount() : index);
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        if (header != null) header.removeAllViews();
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        if (footer == null) footer = row(view);
        footer.addView(view);
        notifyDataSetChanged();
    }

    private static LinearLayout row(View view) {
        LinearLayout l = new LinearLayout(view.getContext());
        l.setOrientation(LinearLayout.VERTICAL);
        l.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return l;
    }

    @Override
    public int getItemCount() { return headerCount() + mData.size() + footerCount(); }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) return HEADER;
        return position - headerCount() < mData.size() ? ITEM : FOOTER;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER || viewType == FOOTER) {
            View v = viewType == HEADER ? header : footer;
            return holder(v);
        }
        final K h = holder(LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false));
        h.itemView.setOnClickListener(v -> {
            if (itemClick != null) itemClick.onItemClick(this, v, h.getLayoutPosition() - headerCount());
        });
        h.itemView.setOnLongClickListener(v ->
                itemLongClick != null && itemLongClick.onItemLongClick(this, v, h.getLayoutPosition() - headerCount()));
        return h;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == ITEM) convert(holder, mData.get(position - headerCount()));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager g = (GridLayoutManager) recyclerView.getLayoutManager();
            g.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) { return getItemViewType(position) == ITEM ? 1 : g.getSpanCount(); }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private K holder(View view) {
        // The library instantiates the adapter's declared holder subclass by reflection, but this
        // stub always creates a plain BaseViewHolder and casts it to K.
        K h = (K) new BaseViewHolder(view);
        h.adapter = this;
        return h;
    }
}
