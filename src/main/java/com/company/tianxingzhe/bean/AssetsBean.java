/*
 * Holds a msg and a code string and a nested chain: the outer bean, a data holder, one wallet,
 * then a list of point entries. Each level is a non-static inner class, so an object can be
 * created only from an instance of the level above, as wallet.new PointEntity(). Accessors store
 * and return values unchanged with no validation, and no method reads across levels.
 */
package com.company.tianxingzhe.bean;

import java.util.List;

public class AssetsBean {

    private String msg;
    private String code;
    /**
     * Starts null; reaching a point entry takes getData().getWallet().getPoint().get(i), and each
     * step throws NullPointerException if its level was never set.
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

        private WalletEntity wallet;

        public void setWallet(WalletEntity wallet) {
            this.wallet = wallet;
        }

        public WalletEntity getWallet() {
            return wallet;
        }

        public class WalletEntity {

            /**
             * An int, while pointAmount below is a double; nothing converts or sums between them,
             * so a wallet with balance 0 can hold points of 12.5 and 3.0 without either value
             * changing the other.
             */
            private int balance;
            private String bankCard;
            private String userId;
            /**
             * Null until setPoint runs; the getter returns the stored list itself, so changes made
             * through it show in this wallet.
             */
            private List<PointEntity> point;

            public void setBalance(int balance) {
                this.balance = balance;
            }

            public void setBankCard(String bankCard) {
                this.bankCard = bankCard;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setPoint(List<PointEntity> point) {
                this.point = point;
            }

            public int getBalance() {
                return balance;
            }

            public String getBankCard() {
                return bankCard;
            }

            public String getUserId() {
                return userId;
            }

            public List<PointEntity> getPoint() {
                return point;
            }

            /**
             * Nothing checks that an entry's tokenId or shopId refers to anything, or that entries
             * in the list are unique, so two entries may share a pointId.
             */
            public class PointEntity {

                private double pointAmount;
                private String pointId;
                private String tokenId;
                private String name;
                private String tokenName;
                private String shopName;
                /**
                 * An int defaulting to 0, kept apart from the double pointAmount with no
                 * arithmetic between them.
                 */
                private int tokenChangeNum;
                private String shopId;
                private String shortName;

                public void setPointAmount(double pointAmount) {
                    this.pointAmount = pointAmount;
                }

                public void setPointId(String pointId) {
                    this.pointId = pointId;
                }

                public void setTokenId(String tokenId) {
                    this.tokenId = tokenId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setTokenName(String tokenName) {
                    this.tokenName = tokenName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public void setTokenChangeNum(int tokenChangeNum) {
                    this.tokenChangeNum = tokenChangeNum;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
                }

                public void setShortName(String shortName) {
                    this.shortName = shortName;
                }

                public double getPointAmount() {
                    return pointAmount;
                }

                public String getPointId() {
                    return pointId;
                }

                public String getTokenId() {
                    return tokenId;
                }

                public String getName() {
                    return name;
                }

                public String getTokenName() {
                    return tokenName;
                }

                public String getShopName() {
                    return shopName;
                }

                public int getTokenChangeNum() {
                    return tokenChangeNum;
                }

                public String getShopId() {
                    return shopId;
                }

                public String getShortName() {
                    return shortName;
                }
            }
        }
    }
}
