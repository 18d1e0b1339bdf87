/*
 * Base holder that sends a click on the whole row to the RvListener, with the view id and the
 * holder's current adapter position.
 */
package com.company.tianxingzhe.classfiy;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RvHolder<T>  extends RecyclerView.ViewHolder{
    protected RvListener mListener;
    public RvHolder(View itemView, int viewType,final RvListener listener) {
        super(itemView);
        this.mListener = listener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition can be NO_POSITION (-1) if the row was just removed.
                mListener.onItemClick(v.getId(),getAdapterPosition());
            }
        });
    }

    public abstract void bindHolder(T t, int position);
}
