/*
 * Holds the reply to submitted test answers: data wraps the result's name and description, and
 * stays null until set, so a reader checks it before reading either string.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_result;

/**
 * Reply to submitted answers: the result the user got.
 */
public class TestResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The result itself; both fields start null and may stay null if the reply leaves them out.
     */
    public static class DataBean {
        private String name;
        private String description;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
