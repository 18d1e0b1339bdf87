/*
 * Holds a result code and a list of task entries as plain data, each entry carrying a task's id,
 * code, name, picture, status text and award amount. Fields are only stored and returned by their
 * setters and getters; nothing is validated or derived.
 */
package com.company.tianxingzhe.bean;

import java.io.Serializable;
import java.util.List;

public class RewardBean implements Serializable {

    private String code;
    /**
     * Null until setList is called; getList returns this same list object.
     */
    private List<ListEntity> list;

    public void setCode(String code) {
        this.code = code;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public String getCode() {
        return code;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Non-static inner class, so each entry needs an enclosing RewardBean to be created and is
     * serialized together with it.
     */
    public class ListEntity implements Serializable {

        private String taskStatue;
        private String taskCode;
        /**
         * Awards are stored as a double, so values such as 0.1 are held in binary floating point
         * and sums of them may not be exact.
         */
        private double taskAwards;
        private String taskName;
        private String taskPic;
        private int taskId;

        public void setTaskStatue(String taskStatue) {
            this.taskStatue = taskStatue;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public void setTaskAwards(double taskAwards) {
            this.taskAwards = taskAwards;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskPic(String taskPic) {
            this.taskPic = taskPic;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getTaskStatue() {
            return taskStatue;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public double getTaskAwards() {
            return taskAwards;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskPic() {
            return taskPic;
        }

        public int getTaskId() {
            return taskId;
        }
    }
}
