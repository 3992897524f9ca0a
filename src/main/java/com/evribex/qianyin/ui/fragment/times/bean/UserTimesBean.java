/*
 * Holds the data for one user's times page: a background, a tago list inside a data wrapper, and
 * the screenshot string. It is a plain bean made only of fields with getters and setters. Nested
 * objects stay null when they are not set, and numbers and flags default to 0 and false.
 */
package com.evribex.qianyin.ui.fragment.times.bean;

import java.util.List;

/**
 * A user's "times" page: background, the tagos placed on it and the saved screenshot.
 */
public class UserTimesBean {
    /**
     * The saved screenshot as a string; it is null until it is set.
     */
    private String screenshot;
    private BackgroundBean background;
    /**
     * It wraps the tago list rather than holding it directly, so callers go through
     * getData().getTagos() and must allow either level to be null.
     */
    private DataBean data;

    public String getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public BackgroundBean getBackground() {
        return background;
    }

    public void setBackground(BackgroundBean background) {
        this.background = background;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Identifies the background by an id and a url; the id is 0 when it is not set.
     */
    public static class BackgroundBean {
        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Wrapper object whose only content is the tago list.
     */
    public static class DataBean {
        private List<TagosBean> tagos;

        public List<TagosBean> getTagos() {
            return tagos;
        }

        public void setTagos(List<TagosBean> tagos) {
            this.tagos = tagos;
        }

        /**
         * type 2 shows the dress-up icon, other types the name; location is where it sits, in
         * pixels.
         */
        public static class TagosBean {
            /**
             * The tago's id; it defaults to 0 when it is not set.
             */
            private int id;
            private String name;
            /**
             * Decides whether the dress-up icon or the name is shown, as the class comment says;
             * it defaults to 0, so an unset tago is shown by its name.
             */
            private int type;
            /**
             * Only read for type 2, the type that shows an icon rather than the name.
             */
            private String icon;
            /**
             * It can be null, so check it before calling isIs_expired.
             */
            private EffectivenessBean effectiveness;
            private UsablenessBean usableness;
            /**
             * It can be null; a tago without a location has no position to read x and y from.
             */
            private LocationBean location;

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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public EffectivenessBean getEffectiveness() {
                return effectiveness;
            }

            public void setEffectiveness(EffectivenessBean effectiveness) {
                this.effectiveness = effectiveness;
            }

            public UsablenessBean getUsableness() {
                return usableness;
            }

            public void setUsableness(UsablenessBean usableness) {
                this.usableness = usableness;
            }

            public LocationBean getLocation() {
                return location;
            }

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            /**
             * Wraps a single expiry flag in its own object; it is false unless it is set.
             */
            public static class EffectivenessBean {
                private boolean is_expired;

                /**
                 * The getter name is "is" followed by the field name, so the field keeps its
                 * underscore form.
                 */
                public boolean isIs_expired() {
                    return is_expired;
                }

                public void setIs_expired(boolean is_expired) {
                    this.is_expired = is_expired;
                }
            }

            /**
             * Wraps a single usability flag; it defaults to false, so a tago counts as not usable
             * until it is set true.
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

            /**
             * A point as two int fields; unset coordinates read as 0, 0, which is the top-left
             * corner.
             */
            public static class LocationBean {
                private int x;
                private int y;

                public int getX() {
                    return x;
                }

                public void setX(int x) {
                    this.x = x;
                }

                public int getY() {
                    return y;
                }

                public void setY(int y) {
                    this.y = y;
                }
            }
        }
    }
}
