/*
 * Holds one page of a product listing as plain data. The outer bean carries a result code, paging
 * numbers and a list of entries. Each nested ListEntity carries one item's fields plus two extra
 * values: a selection flag and a count that starts at 1. Every field is stored and read only
 * through its own setter and getter, with nothing computed or checked between them. Entries
 * compare equal by family and id alone, so list and hash lookups treat two entries with matching
 * keys as the same item whatever their other fields hold.
 */
package com.company.tianxingzhe.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Serializable, so a whole page can be written as one object, including its entries when the list
 * implementation is itself serializable; ListEntity implements Serializable too so entries do not
 * block this.
 */
public class ProductBean implements Serializable {

    /**
     * The paging fields below are independent ints that start at 0, and nothing recomputes one
     * from another: setting currentPage to 3 leaves prevPage and nextPage at whatever was last
     * set.
     */
    private int pageCount;
    private String code;
    private int last;
    private int nextPage;
    private int start;
    private int pageSize;
    private int prevPage;
    private int currentPage;
    /**
     * Null until setList is called; getList hands back this same list object, so changes made
     * through it are seen by the bean.
     */
    private List<ListEntity> list;
    private int totalCount;
    private int first;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPrevPage(int prevPage) {
        this.prevPage = prevPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getCode() {
        return code;
    }

    public int getLast() {
        return last;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getStart() {
        return start;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPrevPage() {
        return prevPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getFirst() {
        return first;
    }

    /**
     * Non-static inner class, so every entry holds a reference to an enclosing ProductBean. It can
     * only be created through an outer instance (outer.new ListEntity()), and serializing an entry
     * also writes that enclosing bean.
     */
    public class ListEntity implements Serializable {

        private String goods_decribe;
        private String goods_exchangeEnd;
        private String goods_price;
        private String goods_applications;
        private String goods_family;
        private String goods_headerAd;
        /**
         * Inventory counts are ints defaulting to 0; their setters accept any value, negatives
         * included.
         */
        private int inventory_number;
        private String goods_serviceType;
        private String goods_releaseTime;
        /**
         * This start and end belong to the entry only and are separate from the outer bean's start
         * field.
         */
        private int end;
        private int goods_status;
        private String goods_name;
        private int start;
        private String goods_exchangeStart;
        private String goods_id;
        private String goods_parts;
        private String goods_material;
        private int goods_degrees;
        private String goods_packagType;
        private String goods_resouseAdress;
        private String goods_size;
        private String goods_saleCode;
        private String goods_firm;
        private String user_id;
        private String goods_promotion;
        private int inventory_Sales;
        private String goods_year;

        /**
         * Returns the selection flag, which is false for a new entry.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * Neither the selection flag nor the count is part of the item's identity, so changing
         * either never changes how the entry compares or hashes. An entry can therefore be updated
         * while it sits in a HashSet.
         */
        private boolean check;
        /**
         * Starts at 1 rather than Java's default 0; setNum stores any value, including 0 or
         * negatives, without a check.
         */
        private int num = 1;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Two entries are equal when goods_family and goods_id both match, using Objects.equals so
         * that two nulls count as a match. For example, entries with family "A", id "7" and num 1
         * versus num 5 are equal. getClass() is compared rather than instanceof, so only exact
         * ListEntity instances can match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListEntity that = (ListEntity) o;
            return Objects.equals(goods_family, that.goods_family) &&
                    Objects.equals(goods_id, that.goods_id);
        }

        /**
         * Hashes the same two fields that equals compares, so equal entries always get equal hash
         * codes. Changing goods_family or goods_id while an entry is in a hash-based collection
         * would leave it filed under its old hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(goods_family, goods_id);
        }

        public void setGoods_decribe(String goods_decribe) {
            this.goods_decribe = goods_decribe;
        }

        public void setGoods_exchangeEnd(String goods_exchangeEnd) {
            this.goods_exchangeEnd = goods_exchangeEnd;
        }

        /**
         * The price is held as text, not a number; this bean does no parsing or formatting, so
         * callers must convert it before any arithmetic.
         */
        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setGoods_applications(String goods_applications) {
            this.goods_applications = goods_applications;
        }

        /**
         * Setting family here, or id below, changes the entry's identity under equals and
         * hashCode.
         */
        public void setGoods_family(String goods_family) {
            this.goods_family = goods_family;
        }

        public void setGoods_headerAd(String goods_headerAd) {
            this.goods_headerAd = goods_headerAd;
        }

        public void setInventory_number(int inventory_number) {
            this.inventory_number = inventory_number;
        }

        public void setGoods_serviceType(String goods_serviceType) {
            this.goods_serviceType = goods_serviceType;
        }

        public void setGoods_releaseTime(String goods_releaseTime) {
            this.goods_releaseTime = goods_releaseTime;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setGoods_status(int goods_status) {
            this.goods_status = goods_status;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setGoods_exchangeStart(String goods_exchangeStart) {
            this.goods_exchangeStart = goods_exchangeStart;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_parts(String goods_parts) {
            this.goods_parts = goods_parts;
        }

        public void setGoods_material(String goods_material) {
            this.goods_material = goods_material;
        }

        public void setGoods_degrees(int goods_degrees) {
            this.goods_degrees = goods_degrees;
        }

        public void setGoods_packagType(String goods_packagType) {
            this.goods_packagType = goods_packagType;
        }

        public void setGoods_resouseAdress(String goods_resouseAdress) {
            this.goods_resouseAdress = goods_resouseAdress;
        }

        public void setGoods_size(String goods_size) {
            this.goods_size = goods_size;
        }

        public void setGoods_saleCode(String goods_saleCode) {
            this.goods_saleCode = goods_saleCode;
        }

        public void setGoods_firm(String goods_firm) {
            this.goods_firm = goods_firm;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setGoods_promotion(String goods_promotion) {
            this.goods_promotion = goods_promotion;
        }

        public void setInventory_Sales(int inventory_Sales) {
            this.inventory_Sales = inventory_Sales;
        }

        public void setGoods_year(String goods_year) {
            this.goods_year = goods_year;
        }

        public String getGoods_decribe() {
            return goods_decribe;
        }

        public String getGoods_exchangeEnd() {
            return goods_exchangeEnd;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_applications() {
            return goods_applications;
        }

        public String getGoods_family() {
            return goods_family;
        }

        public String getGoods_headerAd() {
            return goods_headerAd;
        }

        public int getInventory_number() {
            return inventory_number;
        }

        public String getGoods_serviceType() {
            return goods_serviceType;
        }

        public String getGoods_releaseTime() {
            return goods_releaseTime;
        }

        public int getEnd() {
            return end;
        }

        public int getGoods_status() {
            return goods_status;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getStart() {
            return start;
        }

        public String getGoods_exchangeStart() {
            return goods_exchangeStart;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_parts() {
            return goods_parts;
        }

        public String getGoods_material() {
            return goods_material;
        }

        public int getGoods_degrees() {
            return goods_degrees;
        }

        public String getGoods_packagType() {
            return goods_packagType;
        }

        public String getGoods_resouseAdress() {
            return goods_resouseAdress;
        }

        public String getGoods_size() {
            return goods_size;
        }

        public String getGoods_saleCode() {
            return goods_saleCode;
        }

        public String getGoods_firm() {
            return goods_firm;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getGoods_promotion() {
            return goods_promotion;
        }

        public int getInventory_Sales() {
            return inventory_Sales;
        }

        public String getGoods_year() {
            return goods_year;
        }
    }
}
