/*
 * Holds a code string, nine int fields and a list of entries, with the same outer fields and
 * accessors as Ad1 but its own ListEntity type, so lists from the two classes are not
 * interchangeable. Every accessor stores or returns a value unchanged, with no checks and no
 * arithmetic between fields.
 */
package com.company.tianxingzhe.bean;

import java.util.List;

public class Ad2 {

    /**
     * Null until set; the int fields default to 0, so reading 0 does not show whether a setter was
     * ever called.
     */
    private String code;
    private int pageCount;
    private int totalCount;
    private int currentPage;
    private int last;
    private int first;
    private int pageSize;
    private int prevPage;
    private int nextPage;
    private int start;

    /**
     * Typed to Ad2.ListEntity, so a List of Ad1.ListEntity will not compile here; the getter hands
     * back the stored reference itself.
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
     * Non-static inner class whose three String fields stay null until set; an instance can only
     * be created through an Ad2 object, as ad2.new ListEntity().
     */
    public class ListEntity {
        private String certificate_id;
        private String goods_id;
        private String certificate_address;

        public void setCertificate_id(String certificate_id) {
            this.certificate_id = certificate_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setCertificate_address(String certificate_address) {
            this.certificate_address = certificate_address;
        }

        public String getCertificate_id() {
            return certificate_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getCertificate_address() {
            return certificate_address;
        }
    }
}
