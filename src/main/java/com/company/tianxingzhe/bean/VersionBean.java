/*
 * Holds a result code and one nested configuration entry whose id, name, link, remark, status and
 * time are kept as plain values. The outer bean reaches the entry only through getAndroidConfig,
 * which returns null until setAndroidConfig is called. Neither class implements Serializable,
 * unlike the other beans alongside it.
 */
package com.company.tianxingzhe.bean;

public class VersionBean {

    private String code;
    /**
     * The getter returns this same entry object, so changes to its fields are seen through the
     * bean.
     */
    private AndroidConfigEntity AndroidConfig;

    public void setCode(String code) {
        this.code = code;
    }

    public void setAndroidConfig(AndroidConfigEntity AndroidConfig) {
        this.AndroidConfig = AndroidConfig;
    }

    public String getCode() {
        return code;
    }

    public AndroidConfigEntity getAndroidConfig() {
        return AndroidConfig;
    }

    /**
     * Non-static inner class, so an entry can only be created through an existing VersionBean
     * instance.
     */
    public class AndroidConfigEntity {

        private int androidConfig_id;
        private String androidConfig_remark;
        private String androidConfig_link;
        private String androidConfig_name;
        /**
         * Status is a raw int with no checked range; a new entry reports 0 until
         * setAndroidConfig_status is called.
         */
        private int androidConfig_status;
        /**
         * The time is kept as text and is neither parsed nor validated here.
         */
        private String androidConfig_time;

        public void setAndroidConfig_id(int androidConfig_id) {
            this.androidConfig_id = androidConfig_id;
        }

        public void setAndroidConfig_remark(String androidConfig_remark) {
            this.androidConfig_remark = androidConfig_remark;
        }

        public void setAndroidConfig_link(String androidConfig_link) {
            this.androidConfig_link = androidConfig_link;
        }

        public void setAndroidConfig_name(String androidConfig_name) {
            this.androidConfig_name = androidConfig_name;
        }

        public void setAndroidConfig_status(int androidConfig_status) {
            this.androidConfig_status = androidConfig_status;
        }

        public void setAndroidConfig_time(String androidConfig_time) {
            this.androidConfig_time = androidConfig_time;
        }

        public int getAndroidConfig_id() {
            return androidConfig_id;
        }

        public String getAndroidConfig_remark() {
            return androidConfig_remark;
        }

        public String getAndroidConfig_link() {
            return androidConfig_link;
        }

        public String getAndroidConfig_name() {
            return androidConfig_name;
        }

        public int getAndroidConfig_status() {
            return androidConfig_status;
        }

        public String getAndroidConfig_time() {
            return androidConfig_time;
        }
    }
}
