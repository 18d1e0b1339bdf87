/*
 * Holds a code string and a list of address entries whose nine fields are all Strings, each set
 * and read through plain accessors with no checks. The outer class and the entry type both
 * implement Serializable. A bean goes through Java serialization with its entries only if the List
 * implementation placed in it is itself serializable.
 */
package com.company.tianxingzhe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or renaming a
 * field changes it, and streams written before no longer read back.
 */
public class AddressBean implements Serializable{

    private String code;
    /**
     * Null until setAdressList is called; the getter returns this list as stored, without copying.
     */
    private List<AdressListEntity> adressList;

    public void setCode(String code) {
        this.code = code;
    }

    public void setAdressList(List<AdressListEntity> adressList) {
        this.adressList = adressList;
    }

    public String getCode() {
        return code;
    }

    public List<AdressListEntity> getAdressList() {
        return adressList;
    }

    /**
     * Non-static inner class: serializing an entry also writes its hidden reference to the
     * enclosing AddressBean, which works only because AddressBean is Serializable too.
     */
    public class AdressListEntity implements Serializable{

        private String province;
        private String city;
        private String detailAdress;
        /**
         * Kept as a String, not a boolean; nothing here parses or restricts its value.
         */
        private String defaultAdress;
        private String district;
        private String tel;
        private String id;
        private String recever;
        private String userid;

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDetailAdress(String detailAdress) {
            this.detailAdress = detailAdress;
        }

        public void setDefaultAdress(String defaultAdress) {
            this.defaultAdress = defaultAdress;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRecever(String recever) {
            this.recever = recever;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDetailAdress() {
            return detailAdress;
        }

        public String getDefaultAdress() {
            return defaultAdress;
        }

        public String getDistrict() {
            return district;
        }

        public String getTel() {
            return tel;
        }

        public String getId() {
            return id;
        }

        public String getRecever() {
            return recever;
        }

        public String getUserid() {
            return userid;
        }
    }
}
