/*
 * Hard-coded content for the shop screens: the shop name and description, a list of notice lines,
 * asset image URLs for the banner and ad strip, icon-and-label pairs for a category grid and a
 * personal menu, and a row list built from one product. Every getter builds and returns a new
 * ArrayList on each call, so a caller may add, remove or reorder entries without affecting what
 * later calls return. Grid pairs a drawable resource id with a label, and KeyValue pairs an
 * attribute label with its display text.
 */
package com.company.tianxingzhe.mvp.config;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class Data {

    public static final String SHOP_NAME = "云杉商贸";
    public static final String SHOP_DECRIABLE = "云杉商贸是一家专注经营进口品牌洋酒和葡萄酒的运营商，从事进口旧洋酒、葡萄酒的进销、批发、团购、拍卖等业务。公司已与西班牙、意大利、法国、智利等知名酒厂达成战略合作，进口当地最优质原装酒，为顾客提供最优质的服务。";

    /**
     * Returns the same four fixed notice strings in a fixed order on every call.
     */
    public static List<String> getNotices() {
        List<String> list = new ArrayList<>();
        list.add("张三丰购买一瓶茅台，领取100酒钻");
        list.add("李伟注册账号，领取500酒钻");
        list.add("张无忌购买一瓶红酒，领取200酒钻");
        list.add("周芷若购买一瓶五粮液，领取700酒钻");
        return list;
    }

    public static List<String> getBannerImages() {
        List<String> list = new ArrayList<>();
        list.add("file:///android_asset/banner.png");
        return list;
    }

    public static List<Grid> getCategoryGrid() {
        List<Grid> list = new ArrayList<>();
        list.add(new Grid(R.drawable.grid_one, "白酒"));
        list.add(new Grid(R.drawable.grid_two, "红酒"));
        list.add(new Grid(R.drawable.grid_three, "洋酒"));
        list.add(new Grid(R.drawable.grid_four, "全部"));
        return list;
    }

    /**
     * The list holds eight identical entries, and each one is a separate item in the returned
     * list.
     */
    public static List<String> getImages() {
        List<String> list = new ArrayList<>();
        list.add("file:///android_asset/ad.png");
        list.add("file:///android_asset/ad.png");
        list.add("file:///android_asset/ad.png");
        list.add("file:///android_asset/ad.png");
        list.add("file:///android_asset/ad.png");
        list.add("file:///android_asset/ad.png");
        list.add("file:///android_asset/ad.png");
        list.add("file:///android_asset/ad.png");
        return list;
    }

    /**
     * Eleven menu entries are returned in display order. The drawable numbering does not follow
     * that order, so each icon is matched to its label only by the line it sits on.
     */
    public static List<Grid> getMine() {
        List<Grid> list = new ArrayList<>();
        list.add(new Grid(R.drawable.mine6, "我的钱包"));
        list.add(new Grid(R.drawable.mine8, "个人中心"));
        list.add(new Grid(R.drawable.mine4, "邀请好友"));
        list.add(new Grid(R.drawable.mine11, "任务奖励"));
        list.add(new Grid(R.drawable.mine5, "填写邀请码"));
        list.add(new Grid(R.drawable.mine1, "地址管理"));
        list.add(new Grid(R.drawable.mine7, "身份认证"));
        list.add(new Grid(R.drawable.mine10, "安全中心"));
        list.add(new Grid(R.drawable.mine3, "系统设置"));
        list.add(new Grid(R.drawable.mine2, "帮助中心"));
        list.add(new Grid(R.drawable.mine9, "关于我们"));
        return list;
    }

    /**
     * Builds the eight product-detail rows in a fixed order from goods, which must be non-null.
     * The degree and size are concatenated with their units, so a size of 750 becomes "750ml". The
     * other values are passed through as the getters return them.
     */
    public static List<KeyValue> getProductVarList(ProductBean.ListEntity goods) {
        List<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("名称", goods.getGoods_name()));
        list.add(new KeyValue("酒精度", goods.getGoods_degrees() + "°"));
        list.add(new KeyValue("产地", goods.getGoods_firm()));
        list.add(new KeyValue("包装类型", goods.getGoods_packagType()));
        list.add(new KeyValue("使用场合", goods.getGoods_applications()));
        list.add(new KeyValue("原料", goods.getGoods_material()));
        list.add(new KeyValue("类型", goods.getGoods_family()));
        list.add(new KeyValue("净含量", goods.getGoods_size() + "ml"));
        return list;
    }


    /**
     * Holds one cell of an icon grid: a drawable resource id and its label. Both fields stay
     * mutable through the setters.
     */
    public static class Grid {
        private int res;
        private String name;

        public Grid(int res, String name) {
            this.res = res;
            this.name = name;
        }

        public int getRes() {
            return res;
        }

        public void setRes(int res) {
            this.res = res;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 商品详情key-value实体类
     */
    public static class KeyValue {
        /**
         * 属性名称
         */
        private String key;
        /**
         * 值
         */
        private String value;

        public KeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
