/*
 * Holds a msg and a code string and a list of order records; each order carries one address
 * record, a list of line items and one delivery record, all as nested non-static inner classes.
 * Every level implements Serializable and offers only setters and getters that store and return
 * values unchanged, with no checks and no derived fields. Inner instances keep a hidden reference
 * to their enclosing object. Building an order by hand therefore runs bean.new DataEntity(), then
 * data.new OrderDataEntity(), then order.new OrderDetailEntity() and so on, and serializing any
 * nested piece also writes every object above it.
 */
package com.company.tianxingzhe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested types, so Java derives each one from the
 * class shape; adding or renaming a field changes it, and streams written before no longer read
 * back.
 */
public class OrderBean implements Serializable{

    private String msg;
    private String code;
    /**
     * Null until setData runs, so getData().getOrderData() throws NullPointerException on a fresh
     * bean.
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

    public class DataEntity implements Serializable{
        /**
         * Null until set; the getter returns the stored list reference, not a copy, so edits by a
         * caller affect this object.
         */
        private List<OrderDataEntity> orderData;

        public void setOrderData(List<OrderDataEntity> orderData) {
            this.orderData = orderData;
        }

        public List<OrderDataEntity> getOrderData() {
            return orderData;
        }

        /**
         * Serializing one order also writes its DataEntity and the OrderBean above it through the
         * hidden outer references, along with the nested address, line items and delivery record
         * below it.
         */
        public class OrderDataEntity implements Serializable{

            private AddressInfoEntity addressInfo;
            /**
             * This orderId and the orderId fields in each line item and in the delivery record are
             * separate; nothing copies one into another, so setting this one leaves the nested
             * ones null until each is set.
             */
            private String orderId;
            /**
             * payTime and updateTime are Strings while createTime is a long; nothing converts
             * between the two forms.
             */
            private String payTime;
            private int orderSource;
            private String verifyCode;
            /**
             * payStatus, orderStatus, payWay, orderSource and deliverStatus are ints defaulting to
             * 0; no method limits or relates their values, so an unset status also reads as 0.
             */
            private int payStatus;
            private int orderStatus;
            private int payWay;
            private String updateTime;
            private String userId;
            /**
             * Stored as a double and never computed from the line items: a line item with price
             * 9.5 and number 2 leaves totalAmount at 0.0 unless it is set. Summing doubles by hand
             * can drift, as 0.1 + 0.2 yields 0.30000000000000004.
             */
            private double totalAmount;
            private long createTime;
            private int deliverStatus;
            /**
             * Null until setOrderDetail runs; an order without items shows this only as an empty
             * list versus null.
             */
            private List<OrderDetailEntity> orderDetail;
            /**
             * One delivery record per order, null until set, so
             * getOrderDeliver().getLogisticsNumber() throws NullPointerException when none was
             * stored.
             */
            private OrderDeliverEntity orderDeliver;

            public void setAddressInfo(AddressInfoEntity addressInfo) {
                this.addressInfo = addressInfo;
            }

            public void setOrderSource(int orderSource) {
                this.orderSource = orderSource;
            }

            public void setVerifyCode(String verifyCode) {
                this.verifyCode = verifyCode;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setPayWay(int payWay) {
                this.payWay = payWay;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setDeliverStatus(int deliverStatus) {
                this.deliverStatus = deliverStatus;
            }

            public void setOrderDeliver(OrderDeliverEntity orderDeliver) {
                this.orderDeliver = orderDeliver;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setOrderDetail(List<OrderDetailEntity> orderDetail) {
                this.orderDetail = orderDetail;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public AddressInfoEntity getAddressInfo() {
                return addressInfo;
            }

            public int getOrderSource() {
                return orderSource;
            }

            public String getVerifyCode() {
                return verifyCode;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getPayTime() {
                return payTime;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public int getPayWay() {
                return payWay;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUserId() {
                return userId;
            }

            public int getDeliverStatus() {
                return deliverStatus;
            }

            public OrderDeliverEntity getOrderDeliver() {
                return orderDeliver;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public long getCreateTime() {
                return createTime;
            }

            public List<OrderDetailEntity> getOrderDetail() {
                return orderDetail;
            }

            public int getPayStatus() {
                return payStatus;
            }

            /**
             * Has the same nine String fields as AddressBean.AdressListEntity but is a separate
             * type, so an entry of one cannot be assigned to the other; values must be copied
             * field by field.
             */
            public class AddressInfoEntity implements Serializable{

                private String province;
                private String city;
                private String detailAdress;
                /**
                 * defaultAdress is a String, not a boolean, and nothing here parses it.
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

            /**
             * id is an int while productId and orderId are Strings; number and price are kept
             * apart and no method multiplies them, so a line total must be computed by the caller.
             */
            public class OrderDetailEntity implements Serializable{

                private String goodsHeaderAd;
                private int number;
                private int id;
                private String orderId;
                private double price;
                private String productId;
                private String productName;

                public void setGoodsHeaderAd(String goodsHeaderAd) {
                    this.goodsHeaderAd = goodsHeaderAd;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getGoodsHeaderAd() {
                    return goodsHeaderAd;
                }

                public int getNumber() {
                    return number;
                }

                public int getId() {
                    return id;
                }

                public String getOrderId() {
                    return orderId;
                }

                public double getPrice() {
                    return price;
                }

                public String getProductId() {
                    return productId;
                }

                public String getProductName() {
                    return productName;
                }
            }

            /**
             * deliverTime is a String, unlike the order's long createTime; all four fields stay
             * null until set.
             */
            public class OrderDeliverEntity implements Serializable{
                private String deliverTime;
                private String orderId;
                private String deliverCompany;
                private String logisticsNumber;

                public void setDeliverTime(String deliverTime) {
                    this.deliverTime = deliverTime;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public void setDeliverCompany(String deliverCompany) {
                    this.deliverCompany = deliverCompany;
                }

                public void setLogisticsNumber(String logisticsNumber) {
                    this.logisticsNumber = logisticsNumber;
                }

                public String getDeliverTime() {
                    return deliverTime;
                }

                public String getOrderId() {
                    return orderId;
                }

                public String getDeliverCompany() {
                    return deliverCompany;
                }

                public String getLogisticsNumber() {
                    return logisticsNumber;
                }
            }
        }
    }
}
