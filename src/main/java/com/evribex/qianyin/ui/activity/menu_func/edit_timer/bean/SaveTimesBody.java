/*
 * Describes the request that saves a time wall. The top-level fields pick the background and frame
 * by id and carry the photo and screenshot as strings. data holds the layout: the frame's position
 * and a list of placed tagos, each with its identity, display type, icon and x/y position. The
 * nesting of the classes follows the nesting of the body.
 */
package com.evribex.qianyin.ui.activity.menu_func.edit_timer.bean;

import java.util.List;

/** Body of saving the user's time wall: background, frame, screenshot and the placed tagos. */
public class SaveTimesBody {
    /**
     * Ids refer to entries in the background and frame lists; an int left unset is sent as 0.
     */
    private int background_id;
    private int frame_id;
    /**
     * photo and screenshot are plain strings; the caller decides what they hold.
     */
    private String photo;
    private String screenshot;
    private DataBean data;

    public int getBackground_id() {
        return background_id;
    }

    public void setBackground_id(int background_id) {
        this.background_id = background_id;
    }

    public int getFrame_id() {
        return frame_id;
    }

    public void setFrame_id(int frame_id) {
        this.frame_id = frame_id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Layout part of the body: where the frame sits and which tagos are placed.
     */
    public static class DataBean {
        /**
         * The frame's position only; which frame it is comes from frame_id above.
         */
        private FrameBean frame;
        private List<TagosBean> tagos;

        public FrameBean getFrame() {
            return frame;
        }

        public void setFrame(FrameBean frame) {
            this.frame = frame;
        }

        public List<TagosBean> getTagos() {
            return tagos;
        }

        public void setTagos(List<TagosBean> tagos) {
            this.tagos = tagos;
        }

        public static class FrameBean {
            private LocationBean location;

            public LocationBean getLocation() {
                return location;
            }

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            /**
             * Integer x and y, so positions are stored in whole units.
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

        /**
         * One placed tago. id, code, name and icon match the fields of UserOwnTagosBean.DataBean,
         * and type takes the same 1 or 2 values as its showType.
         */
        public static class TagosBean {
            private int id;
            private String code;
            private String name;
            private int type; // 1 name, 2 dress-up icon
            private String icon;
            /**
             * Uses its own LocationBeanX class instead of the frame's LocationBean, although both
             * hold the same two ints.
             */
            private LocationBeanX location;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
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

            public LocationBeanX getLocation() {
                return location;
            }

            public void setLocation(LocationBeanX location) {
                this.location = location;
            }

            /** Left and top of the tago in the wall. */
            public static class LocationBeanX {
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
