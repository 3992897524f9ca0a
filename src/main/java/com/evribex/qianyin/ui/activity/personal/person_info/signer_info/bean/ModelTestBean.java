/*
 * Holds one page of test rows with meta.last_page for paging. Each row nests a TypeBean for the
 * test's kind, a CountBean of participants, the publisher block and cited tagos. Here type is an
 * object with a name, while the publisher block's type is a string, so getType() on a row and
 * getType() on its company return different kinds. Nothing is checked or copied.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean;

import java.util.List;

/**
 * A page of tests (a publisher's, or the user's collected ones).
 */
public class ModelTestBean {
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

    public static class MetaBean {
        /**
         * 0 when unset; with last_page 3 there are three pages.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }
    }

    public static class DataBean {
        private int id;
        private String name;
        private String cover_pic;
        /**
         * An object holding only a name, so the kind's text is read as getType().getName() after a
         * null check.
         */
        private TypeBean type;
        /**
         * participants inside is an int, so a count object with no value set reads as 0.
         */
        private CountBean count;
        private CompanyBean company;
        /**
         * Entries pair a tago id with its name; null and empty both mean no tagos.
         */
        private List<CitedTagosBean> cited_tagos;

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

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public List<CitedTagosBean> getCited_tagos() {
            return cited_tagos;
        }

        public void setCited_tagos(List<CitedTagosBean> cited_tagos) {
            this.cited_tagos = cited_tagos;
        }

        public static class TypeBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class CountBean {
            private int participants;

            public int getParticipants() {
                return participants;
            }

            public void setParticipants(int participants) {
                this.participants = participants;
            }
        }

        /**
         * type is the certification shown as text: 个人, 企业 or 组织.
         */
        public static class CompanyBean {
            private String name;
            private String avatar;
            private String type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public static class CitedTagosBean {
            private int id;
            private String name;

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
        }
    }
}
