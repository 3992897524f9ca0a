/*
 * Carries the guide record as plain data: its id, whether it is finished and the step reached,
 * each read back through a getter that returns the stored value.
 */
package com.evribex.qianyin.ui.activity.guide;

/** Reply of user/guides/1: the new-user guide and the step it stopped at. */
public class GuideStepInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private boolean is_finished;
        private int step; // 0..6, see MainActivity.jumpGuide

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Keeps the key's spelling in the getter instead of a boolean isX name; an unset flag
         * reads false.
         */
        public boolean getIs_finished() {
            return is_finished;
        }

        public void setIs_finished(boolean is_finished) {
            this.is_finished = is_finished;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }
}
