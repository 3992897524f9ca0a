/*
 * Holds one page of a theme as plain nested data. The top bean pairs paging meta with the page's
 * data, and the data splits into ordered description blocks and a mixed list of items. Every item
 * has the same set of fields, and its model string decides which of them mean something, so a
 * reader must branch on model before trusting a field. Nothing here computes anything: each getter
 * returns the stored value or reference as is, an unset object or list reads null, and an unset
 * number reads 0.
 */
package com.evribex.qianyin.ui.activity.big_theme.common_theme.bean;

import java.util.List;

/** A page of a theme: its description blocks and the items it gathers (articles, challenges, events, clocks, tests, ticks). */
public class BigThemeBean {
    /**
     * Paging info; null when never set, so code reading last_page has to check this reference
     * first.
     */
    private MetaBean meta;
    /**
     * The page content; null until set, and both of its lists are null rather than empty when
     * unset.
     */
    private DataBean data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class MetaBean {
        /**
         * Highest page number available; reads 0 when never set, so a page counter compared
         * against it cannot tell a missing value from a real zero.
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
        /**
         * Description blocks in display order; getDetail returns this very list, so edits made
         * through it change the bean.
         */
        private List<DetailBean> detail;
        /**
         * Items of different kinds in one list; each entry's model tells which of its fields
         * apply.
         */
        private List<ItemsBean> items;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /** One block of the description: type "text" uses text, "img" uses img. */
        public static class DetailBean {
            /**
             * Selects whether text or img holds the block's content; a block of any other type has
             * no content field defined for it here.
             */
            private String type;
            private String text;
            private String img;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /** One item; model (Article, Challenge, Event, Clock, Test or Tick) says which fields it has. */
        public static class ItemsBean {
            /**
             * Item id; an int, so it reads 0 when unset.
             */
            private int id;
            /**
             * Kind tag held as a string; fields marked with one kind below belong only to items of
             * that kind.
             */
            private String model;
            private String name;
            private String subject; // Article
            private String author; // Article
            /**
             * Cover image reference shared by several kinds; a Tick's video cover is kept
             * separately in post.video.
             */
            private String cover_pic;
            private int browse_count; // Article
            /**
             * Being an int, it reads 0 for items that never set it rather than null.
             */
            private int passed_count; // Tick
            /**
             * Participant counts sit one level down in this object, so it must be checked for null
             * before joiners is read.
             */
            private CountBean count;
            /**
             * Publisher of the item, with its display name and its category as text.
             */
            private CompanyBean company;
            private WayBean way; // Clock
            private TypeBean type; // Test
            private PostBean post; // Tick
            private UserBean user; // Tick
            /**
             * Tags cited by the item, each with an id and a name; null rather than empty when
             * unset.
             */
            private List<CitedTagosBean> cited_tagos;
            /**
             * A list, so one item can name several places, each with its city.
             */
            private List<LocationsBean> locations;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            public int getBrowse_count() {
                return browse_count;
            }

            public void setBrowse_count(int browse_count) {
                this.browse_count = browse_count;
            }

            public int getPassed_count() {
                return passed_count;
            }

            public void setPassed_count(int passed_count) {
                this.passed_count = passed_count;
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

            public WayBean getWay() {
                return way;
            }

            public void setWay(WayBean way) {
                this.way = way;
            }

            public TypeBean getType() {
                return type;
            }

            public void setType(TypeBean type) {
                this.type = type;
            }

            public PostBean getPost() {
                return post;
            }

            public void setPost(PostBean post) {
                this.post = post;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public List<CitedTagosBean> getCited_tagos() {
                return cited_tagos;
            }

            public void setCited_tagos(List<CitedTagosBean> cited_tagos) {
                this.cited_tagos = cited_tagos;
            }

            public List<LocationsBean> getLocations() {
                return locations;
            }

            public void setLocations(List<LocationsBean> locations) {
                this.locations = locations;
            }

            /**
             * Wraps the participant numbers; only joiners is kept, 0 when unset.
             */
            public static class CountBean {
                private int joiners;

                public int getJoiners() {
                    return joiners;
                }

                public void setJoiners(int joiners) {
                    this.joiners = joiners;
                }
            }

            /**
             * Publisher name and category; both are plain strings with no check on their values.
             */
            public static class CompanyBean {
                private String name;
                private String type; // 个人, 企业 or 组织

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Pairs a numeric value with the text to show for it, so no table here maps one to the
             * other.
             */
            public static class WayBean {
                private int value;
                private String name;

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Only the test type's display name is kept.
             */
            public static class TypeBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * The post behind a Tick: its text, its photos and an optional video.
             */
            public static class PostBean {
                private String message;
                /**
                 * Photo references as plain strings, in stored order; null when unset.
                 */
                private List<String> photo_list;
                /**
                 * Null when unset; of the video only its cover image is kept, nothing playable.
                 */
                private VideoBean video;

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }

                public List<String> getPhoto_list() {
                    return photo_list;
                }

                public void setPhoto_list(List<String> photo_list) {
                    this.photo_list = photo_list;
                }

                public VideoBean getVideo() {
                    return video;
                }

                public void setVideo(VideoBean video) {
                    this.video = video;
                }

                public static class VideoBean {
                    private String cover_pic;

                    public String getCover_pic() {
                        return cover_pic;
                    }

                    public void setCover_pic(String cover_pic) {
                        this.cover_pic = cover_pic;
                    }
                }
            }

            /**
             * Author of a Tick; only the display name is kept.
             */
            public static class UserBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * A tag cited by an item: id identifies it, name is its label.
             */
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

            /**
             * Keeps the city apart from the venue name, so a place can be shown as a venue within
             * its city.
             */
            public static class LocationsBean {
                private String city;
                private String name;

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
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
}
