/*
 * Plain holder for the parsed user reply: a code, the firstNumber count and a nested UserEntity
 * with the user's profile, contact, payment and invitation fields. Every field is set and read
 * through setters and getters with no checks, so a field missing from the reply stays null, or 0
 * for firstNumber.
 */
package com.company.tianxingzhe.bean;

/**
 * Reply of getUserInfo: the user and firstNumber, the count of users bound to this one.
 */
public class UserInfo {

    private String code;
    /**
     * Primitive int, so a reply without it reads as 0 rather than null.
     */
    private int firstNumber;
    private UserEntity user;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setFirstNumber(int firstNumber) {
        this.firstNumber = firstNumber;
    }

    public int getFirstNumber() {
        return firstNumber;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public UserEntity getUser() {
        return user;
    }

    /**
     * Declared as a non-static inner class, so each UserEntity holds a reference to an enclosing
     * UserInfo and needs one to be created.
     */
    public class UserEntity {

        /**
         * Every profile field is a String, including level and number, so any numeric comparison
         * needs parsing first.
         */
        private String userid;
        private String tel;
        private String name;
        private String userpic;
        private String level;
        private String realName;
        private String number;
        private String bankName;
        private String bankNum;
        private String alipayNum;
        private String invitationCode;

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUserid() {
            return userid;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTel() {
            return tel;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * CertificationActivity sends this back unchanged when it submits a real name and ID
         * number, so it must be loaded by then.
         */
        public String getName() {
            return name;
        }

        public void setUserpic(String userpic) {
            this.userpic = userpic;
        }

        public String getUserpic() {
            return userpic;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevel() {
            return level;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getRealName() {
            return realName;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankNum(String bankNum) {
            this.bankNum = bankNum;
        }

        public String getBankNum() {
            return bankNum;
        }

        public void setAlipayNum(String alipayNum) {
            this.alipayNum = alipayNum;
        }

        public String getAlipayNum() {
            return alipayNum;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getInvitationCode() {
            return invitationCode;
        }
    }
}
