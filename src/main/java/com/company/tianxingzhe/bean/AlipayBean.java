/*
 * Holds a msg and a code string plus a three-level chain: the outer object, a data holder, then
 * one receive record with two ints and two Strings. Accessors only store and return values. Each
 * inner class is non-static, so building the chain by hand means creating the outer bean, then
 * bean.new DataEntity(), then data.new ReceiveListEntity().
 */
package com.company.tianxingzhe.bean;

public class AlipayBean {

    private String msg;
    private String code;
    /**
     * Null until setData runs, so getData().getReceiveList() throws NullPointerException on a
     * fresh bean.
     */
    private DataEntity data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public class DataEntity {

        private ReceiveListEntity receiveList;

        public void setReceiveList(ReceiveListEntity receiveList) {
            this.receiveList = receiveList;
        }

        public ReceiveListEntity getReceiveList() {
            return receiveList;
        }

        public class ReceiveListEntity {

            /**
             * receiveWay and boldNum are ints defaulting to 0; no method limits what values they
             * take.
             */
            private int receiveWay;
            private String receiveAddress;
            private String receiveCompany;
            private int boldNum;

            public void setReceiveWay(int receiveWay) {
                this.receiveWay = receiveWay;
            }

            public void setReceiveAddress(String receiveAddress) {
                this.receiveAddress = receiveAddress;
            }

            public void setReceiveCompany(String receiveCompany) {
                this.receiveCompany = receiveCompany;
            }

            public void setBoldNum(int boldNum) {
                this.boldNum = boldNum;
            }

            public int getReceiveWay() {
                return receiveWay;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }

            public String getReceiveCompany() {
                return receiveCompany;
            }

            public int getBoldNum() {
                return boldNum;
            }
        }
    }
}
