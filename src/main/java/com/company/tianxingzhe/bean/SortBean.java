/*
 * Holds the parsed category reply: a code and a list of first-level categories, each with a name,
 * an image source and its list of second-level categories. Both nested levels are Parcelable, so
 * the first-level list can be put into fragment arguments and rebuilt on the other side. Each
 * level writes its fields in a fixed order, and its Parcel constructor reads them back in that
 * same order.
 */
package com.company.tianxingzhe.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of the category list: first-level categories, each with its second-level ones.
 */
public class SortBean {

    private String code;
    private List<CategoryOneArrayBean> categoryOneArray;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CategoryOneArrayBean> getCategoryOneArray() {
        return categoryOneArray;
    }

    public void setCategoryOneArray(List<CategoryOneArrayBean> categoryOneArray) {
        this.categoryOneArray = categoryOneArray;
    }

    /**
     * Parcelable so a list of these can travel in a Bundle; SortDetailFragment reads it back from
     * the "right" argument.
     */
    public static class CategoryOneArrayBean implements Parcelable {
        private String name;
        private String imgsrc;
        private List<CategoryTwoArrayBean> categoryTwoArray;

        public CategoryOneArrayBean() {
        }

        /**
         * Reads name, imgsrc, then the second-level list, the same order writeToParcel uses;
         * changing either side alone would put values in the wrong fields. A null list written by
         * writeTypedList comes back as null.
         */
        protected CategoryOneArrayBean(Parcel in) {
            name = in.readString();
            imgsrc = in.readString();
            categoryTwoArray = in.createTypedArrayList(CategoryTwoArrayBean.CREATOR);
        }

        /**
         * Used by Parcel to rebuild single instances and arrays of this type.
         */
        public static final Creator<CategoryOneArrayBean> CREATOR = new Creator<CategoryOneArrayBean>() {
            @Override
            public CategoryOneArrayBean createFromParcel(Parcel in) {
                return new CategoryOneArrayBean(in);
            }

            @Override
            public CategoryOneArrayBean[] newArray(int size) {
                return new CategoryOneArrayBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(imgsrc);
            // Second-level items are flattened through their own writeToParcel, so their CREATOR
            // must stay in step with it.
            dest.writeTypedList(categoryTwoArray);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags.
            return 0;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgsrc() {
            return imgsrc;
        }

        public void setImgsrc(String imgsrc) {
            this.imgsrc = imgsrc;
        }

        public List<CategoryTwoArrayBean> getCategoryTwoArray() {
            return categoryTwoArray;
        }

        public void setCategoryTwoArray(List<CategoryTwoArrayBean> categoryTwoArray) {
            this.categoryTwoArray = categoryTwoArray;
        }

        public static class CategoryTwoArrayBean implements Parcelable {
            private String name;
            private String imgsrc;

            public CategoryTwoArrayBean() {
            }

            /**
             * Reads the two strings in the same order writeToParcel writes them.
             */
            protected CategoryTwoArrayBean(Parcel in) {
                name = in.readString();
                imgsrc = in.readString();
            }

            public static final Creator<CategoryTwoArrayBean> CREATOR = new Creator<CategoryTwoArrayBean>() {
                @Override
                public CategoryTwoArrayBean createFromParcel(Parcel in) {
                    return new CategoryTwoArrayBean(in);
                }

                @Override
                public CategoryTwoArrayBean[] newArray(int size) {
                    return new CategoryTwoArrayBean[size];
                }
            };

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(imgsrc);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImgsrc() {
                return imgsrc;
            }

            public void setImgsrc(String imgsrc) {
                this.imgsrc = imgsrc;
            }
        }
    }
}
