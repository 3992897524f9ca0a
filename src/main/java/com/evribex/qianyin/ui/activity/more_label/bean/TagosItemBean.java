/*
 * Holds one page of tagos as plain mutable objects: a MetaBean with the last page number and a
 * list of DataBean entries. Each DataBean nests small holders for the organizer, the company,
 * expiry, requirement counts and usability, so a reader walks getData() and then each entry's
 * getters to reach them. No method computes or checks anything; every getter returns exactly the
 * value or reference last passed to its setter. Fields never set stay null for objects and 0 or
 * false for primitives, so callers must handle a missing meta, data list or nested holder.
 */
package com.evribex.qianyin.ui.activity.more_label.bean;

import java.util.List;

/** A page of tagos (tago lists, collections, a user's or organizer's tagos, search). */
public class TagosItemBean {
    /**
     * Null until setMeta is called, so getMeta().getLast_page() on a bean whose meta was never set
     * throws NullPointerException.
     */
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

    /**
     * Keeps the passed list itself, not a copy, so later changes to that list show through
     * getData, and passing null makes getData return null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class MetaBean {
        /**
         * Reads 0 when never set; nothing here compares it with a current page number, so that
         * check is left to the caller.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }
    }

    /**
     * One tago on the page; its five nested holders are each null until set, independently of one
     * another.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String signature;
        /**
         * The getter is isIs_finish, following the field name as spelled; it reads false when
         * never set.
         */
        private boolean is_finish;
        private OrganizerBean organizer;
        private CompanyBean company;
        private EffectivenessBean effectiveness;
        private RequirementsBean requirements;
        private UsablenessBean usableness;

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

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public boolean isIs_finish() {
            return is_finish;
        }

        public void setIs_finish(boolean is_finish) {
            this.is_finish = is_finish;
        }

        public OrganizerBean getOrganizer() {
            return organizer;
        }

        public void setOrganizer(OrganizerBean organizer) {
            this.organizer = organizer;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public EffectivenessBean getEffectiveness() {
            return effectiveness;
        }

        public void setEffectiveness(EffectivenessBean effectiveness) {
            this.effectiveness = effectiveness;
        }

        public RequirementsBean getRequirements() {
            return requirements;
        }

        public void setRequirements(RequirementsBean requirements) {
            this.requirements = requirements;
        }

        public UsablenessBean getUsableness() {
            return usableness;
        }

        public void setUsableness(UsablenessBean usableness) {
            this.usableness = usableness;
        }

        public static class OrganizerBean {
            private String name;
            private String avatar;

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
        }

        /**
         * Has the same two fields as OrganizerBean but is a separate type, so an organizer holder
         * cannot be passed where a company holder is expected.
         */
        public static class CompanyBean {
            private String name;
            private String avatar;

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
        }

        /**
         * Wraps a single boolean that reads false when unset, so a null effectiveness holder and a
         * holder with is_expired false are different states for a caller.
         */
        public static class EffectivenessBean {
            private boolean is_expired;

            public boolean isIs_expired() {
                return is_expired;
            }

            public void setIs_expired(boolean is_expired) {
                this.is_expired = is_expired;
            }
        }

        /**
         * Nothing links the two counts: completed_count 3 with count 5 is stored exactly as given,
         * and no check keeps completed_count at or below count.
         */
        public static class RequirementsBean {
            private int count;
            private int completed_count;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getCompleted_count() {
                return completed_count;
            }

            public void setCompleted_count(int completed_count) {
                this.completed_count = completed_count;
            }
        }

        /**
         * As with effectiveness, a null holder and is_usable false must be handled as separate
         * cases.
         */
        public static class UsablenessBean {
            private boolean is_usable;

            public boolean isIs_usable() {
                return is_usable;
            }

            public void setIs_usable(boolean is_usable) {
                this.is_usable = is_usable;
            }
        }
    }
}
