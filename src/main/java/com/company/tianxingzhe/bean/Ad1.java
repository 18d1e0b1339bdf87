/*
 * Holds a code string, nine int fields and a list of three-string entries, with one setter and one
 * getter per field that store and return values unchanged. No method derives one value from
 * another or checks a range, so any consistency between the int fields is left to whoever fills
 * the object.
 */
package com.company.tianxingzhe.bean;

import java.util.List;

public class Ad1 {

    /**
     * Stays null until setCode runs, and every int field below starts at 0, so an unset field
     * cannot be told apart from one set to 0.
     */
    private String code;
    private int pageCount;
    private int totalCount;
    private int currentPage;
    private int last;
    private int first;
    private int pageSize;
    private int prevPage;
    /**
     * No method ties nextPage or prevPage to currentPage: with currentPage set to 3, nextPage
     * stays 0 until setNextPage is called.
     */
    private int nextPage;
    private int start;

    /**
     * Null until setList runs; getList returns this same reference rather than a copy, so a caller
     * adding to it changes this object's contents.
     */
    private List<ListEntity> list;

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
     * Non-static inner class: each instance holds a hidden reference to an enclosing Ad1 and is
     * created as ad1.new ListEntity(), so outside code needs an Ad1 first.
     */
    public class ListEntity {
        private String advertisement_id;
        private String advertisement_address;
        private String goods_id;

        public void setAdvertisement_address(String advertisement_address) {
            this.advertisement_address = advertisement_address;
        }

        public void setAdvertisement_id(String advertisement_id) {
            this.advertisement_id = advertisement_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getAdvertisement_address() {
            return advertisement_address;
        }

        public String getAdvertisement_id() {
            return advertisement_id;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }
}
