/*
 * Holds one page of the list of tago applications: meta gives the paging position and data holds
 * the entries on that page. Each DataBean pairs an application id with the tago it targets and
 * with the application's status. The tago in turn nests its organizer and an effectiveness block.
 * TagoApplyFragment reads meta's last_page to decide whether to request more pages, and it passes
 * a DataBean id on when a row is tapped. Unset int fields read as 0 and unset booleans as false,
 * while unset nested beans and lists stay null.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.bean;

import java.util.List;

public class ApplyTagoPeriodListBean {

    /**
     * Must be present: TagoApplyFragment calls getMeta().getLast_page() directly on every
     * successful response.
     */
    private MetaBean meta;

    /**
     * Entries of this page. It may be null or empty, and TagoApplyFragment then adds no rows.
     */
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
         * Page number of this response; 1 is the first page.
         */
        private int current_page;
        /**
         * Highest page number. TagoApplyFragment stops load-more once its page counter reaches
         * this value; for example, with last_page 3 it requests pages 2 and 3 and afterwards only
         * shows a toast.
         */
        private int last_page;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }
    }

    public static class DataBean {
        /**
         * Application id, sent as the "apply_id" extra to TagoApplyResultActivity when the row is
         * tapped. It is separate from the tago's own id in TagoBean.
         */
        private int id;

        /**
         * The tago this application is for, with its name, organizer and effectiveness.
         */
        private TagoBean tago;

        /**
         * Status of the application, given as a numeric code in value with text in explain.
         */
        private StatusBean status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public TagoBean getTago() {
            return tago;
        }

        public void setTago(TagoBean tago) {
            this.tago = tago;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public static class TagoBean {
            private int id;
            private String name;

            private OrganizerBean organizer;

            private EffectivenessBean effectiveness;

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

            public OrganizerBean getOrganizer() {
                return organizer;
            }

            public void setOrganizer(OrganizerBean organizer) {
                this.organizer = organizer;
            }

            public EffectivenessBean getEffectiveness() {
                return effectiveness;
            }

            public void setEffectiveness(EffectivenessBean effectiveness) {
                this.effectiveness = effectiveness;
            }

            /**
             * Who runs the tago: an id, an avatar, a type string and a display name.
             */
            public static class OrganizerBean {
                private int id;
                private String avatar;
                private String type;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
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

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * fixed_term is an integer term value and is_expired a flag; both read as 0 and false
             * when absent.
             */
            public static class EffectivenessBean {
                private int fixed_term;
                private boolean is_expired;

                public int getFixed_term() {
                    return fixed_term;
                }

                public void setFixed_term(int fixed_term) {
                    this.fixed_term = fixed_term;
                }

                public boolean isIs_expired() {
                    return is_expired;
                }

                public void setIs_expired(boolean is_expired) {
                    this.is_expired = is_expired;
                }
            }
        }

        public static class StatusBean {
            private int value;
            private String explain;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }
        }
    }
}
