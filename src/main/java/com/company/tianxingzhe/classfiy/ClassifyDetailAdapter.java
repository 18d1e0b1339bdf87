/*
 * Shows a list of RightBean items as two kinds of rows: title rows and detail rows with a name and
 * an image. getItemViewType turns isTitle into type 0 or 1. RvAdapter then uses that type to pick
 * a layout from getLayoutId and to build a ClassifyHolder through getHolder. The holder looks up
 * only the views of that layout, and bindHolder checks the type again by position to fill them.
 */
package com.company.tianxingzhe.classfiy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.bean.RightBean;
import com.company.tianxingzhe.utils.GlideRequestOptions;

import java.util.List;

public class ClassifyDetailAdapter extends RvAdapter<RightBean> {

    private Context context;

    public ClassifyDetailAdapter(Context mContext, List<RightBean> list, RvListener listener) {
        super(mContext, list, listener);
        context = mContext;
    }


    @Override
    public int getItemViewType(int position) {
        // Type 0 is a title row and type 1 a detail row; getLayoutId, the holder constructor and
        // bindHolder all switch on these two values, so they must stay in step.
        return list.get(position).isTitle() ? 0 : 1;
    }


    @Override
    protected RvHolder getHolder(View view, int viewType) {
        return new ClassifyHolder(view, viewType, listener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.item_title;
            default:
                return R.layout.item_classify_detail;
        }
    }

    public class ClassifyHolder extends RvHolder<RightBean> {

        TextView tvTitle;
        TextView tvCity;
        ImageView avatar;

        public ClassifyHolder(View itemView, int viewType, RvListener listener) {
            super(itemView, viewType, listener);
            // Only the views of this row's layout are found; the other fields stay null, so
            // bindHolder must take the same branch.
            switch (viewType) {
                case 0:
                    tvTitle = itemView.findViewById(R.id.tv_title);
                    break;
                case 1:
                    tvCity = itemView.findViewById(R.id.tvCity);
                    avatar = itemView.findViewById(R.id.ivAvatar);
                    break;
            }
        }

        @Override
        public void bindHolder(RightBean bean, int position) {
            switch (ClassifyDetailAdapter.this.getItemViewType(position)) {
                case 0:
                    tvTitle.setText(bean.getName());
                    break;
                case 1:
                    tvCity.setText(bean.getName());
                    // Glide loads the image from the bean's source into the reused ImageView, with
                    // the request options shared through GlideRequestOptions.
                    Glide.with(context).load(bean.getImgsrc()).apply(GlideRequestOptions.requestOptions()).into(avatar);
                    break;
            }
        }
    }

}
