/*
 * Holds the reply describing a user's standing toward one item as a single DataBean. Which fields
 * matter depends on the item kind: the inline notes tie order_no to events, times and
 * clocked_exists to clocks, is_got and usableness to tagos and result to tests, while is_collected
 * and status apply across kinds. Any field not set keeps its default of 0, false or null, so for a
 * tago reply times reads 0 and result null unless set. The status holder pairs a numeric code with
 * its text, and only the caller decides what each code does.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.bean;

/** Reply of user/{model}/{id}: what the user has done and can do with an event, challenge, clock, test or tago. */
public class ModelHandleStatusBean {
    /**
     * Null until setData is called; every read through getData() needs that checked first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean is_collected;
        /**
         * Null until set, so getStatus().getValue() then throws NullPointerException; check it
         * before branching on the code.
         */
        private StatusBean status;
        /**
         * Held as long rather than int, so values above 2147483647 are kept without overflow.
         */
        private long order_no; // events: the order of status 2, 0 when none
        /**
         * Reads 0 both when never set and when no punches are recorded, so the two cannot be told
         * apart here.
         */
        private int times; // clocks: punches done
        private boolean clocked_exists; // clocks
        private boolean is_got; // tagos
        private UsablenessBean usableness; // tagos
        private ResultBean result; // tests

        public boolean isIs_collected() {
            return is_collected;
        }

        public void setIs_collected(boolean is_collected) {
            this.is_collected = is_collected;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public long getOrder_no() {
            return order_no;
        }

        public void setOrder_no(long order_no) {
            this.order_no = order_no;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public boolean isClocked_exists() {
            return clocked_exists;
        }

        public void setClocked_exists(boolean clocked_exists) {
            this.clocked_exists = clocked_exists;
        }

        public boolean isIs_got() {
            return is_got;
        }

        public void setIs_got(boolean is_got) {
            this.is_got = is_got;
        }

        public UsablenessBean getUsableness() {
            return usableness;
        }

        public void setUsableness(UsablenessBean usableness) {
            this.usableness = usableness;
        }

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        /** value is the action code, explain the button text. */
        public static class StatusBean {
            /**
             * Defaults to 0 when never set, so a reply missing the code looks the same here as one
             * carrying code 0.
             */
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

        public static class UsablenessBean {
            private boolean is_usable;
            /**
             * Independent of is_usable: all four true and false combinations can be stored, and no
             * rule here ties them together.
             */
            private boolean has_postponed;
            /**
             * An int, so fractional amounts cannot be stored, and 0 reads the same whether set or
             * absent.
             */
            private int available_hours;

            public boolean isIs_usable() {
                return is_usable;
            }

            public void setIs_usable(boolean is_usable) {
                this.is_usable = is_usable;
            }

            public boolean isHas_postponed() {
                return has_postponed;
            }

            public void setHas_postponed(boolean has_postponed) {
                this.has_postponed = has_postponed;
            }

            public int getAvailable_hours() {
                return available_hours;
            }

            public void setAvailable_hours(int available_hours) {
                this.available_hours = available_hours;
            }
        }

        /**
         * id reads 0 and name and description null when never set, so a null result holder and an
         * empty one are different cases for a caller.
         */
        public static class ResultBean {
            private int id;
            private String name;
            private String description;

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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
