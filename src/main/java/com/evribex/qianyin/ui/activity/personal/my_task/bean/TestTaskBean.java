/*
 * Holds one page of test tasks as plain data: a meta block with the final page number and a list
 * of entries. Each entry pairs a test with a finished flag and a result block. Nothing here
 * computes or checks values; every class is a holder with one getter and setter per field.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.bean;

import java.util.List;

/**
 * A page of the user's test tasks; result is set once the test is done.
 */
public class TestTaskBean {
    private MetaBean meta;
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Paging info carries only the number of the last page, with no current page or total count,
     * so the page that was requested must be tracked elsewhere.
     */
    public static class MetaBean {
        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }
    }

    public static class DataBean {
        /**
         * Primitive, so it reads false when never set; the accessor keeps the field name and is
         * therefore called isIs_finished.
         */
        private boolean is_finished;
        private TestBean test;
        private ResultBean result;

        public boolean isIs_finished() {
            return is_finished;
        }

        public void setIs_finished(boolean is_finished) {
            this.is_finished = is_finished;
        }

        public TestBean getTest() {
            return test;
        }

        public void setTest(TestBean test) {
            this.test = test;
        }

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        /**
         * The test itself: a numeric id that reads 0 when unset, a display name, and a cover image
         * reference kept as a string.
         */
        public static class TestBean {
            private int id;
            private String name;
            private String cover_pic;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }
        }

        /**
         * Only a name and a description, both strings; no score or other numbers are kept.
         */
        public static class ResultBean {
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
}
