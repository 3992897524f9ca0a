/*
 * Holds the find reply as a list of DataBean sections, each with a title and six optional lists,
 * one per content kind. Each kind has its own item class with title and cover_pic, plus a
 * TargetBean whose id points at the item; the other fields differ by kind. The company,
 * cited_tagos and location holders are declared again inside each kind, so they are distinct types
 * even where their fields match. HomeFragment swaps the whole list in and hands it to
 * FindModuleAdapter.
 */
package com.evribex.qianyin.ui.fragment.home.bean;

import java.util.List;

/**
 * The home feed's sections, in the order events, challenges, columns, clocks, tests, articles; each
 * item points at its target by id.
 */
public class FindModuleItemBean {
    /**
     * Nothing in this class initialises a list, so this one and every list below may be null as
     * well as empty; readers should check for both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One section: a title plus one list per kind. Nothing here stops several lists from being
     * filled at once, or all of them from being null.
     */
    public static class DataBean {
        private String title;
        /**
         * The six list fields have the same names as the kinds in HomeFragment's FINDS_INCLUDE:
         * events, challenges, columns, clocks, tests and articles.
         */
        private List<EventsBean> events;
        private List<ChallengesBean> challenges;
        private List<ColumnsBean> columns;
        private List<ClocksBean> clocks;
        private List<TestsBean> tests;
        private List<ArticlesBean> articles;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<EventsBean> getEvents() {
            return events;
        }

        public void setEvents(List<EventsBean> events) {
            this.events = events;
        }

        public List<ChallengesBean> getChallenges() {
            return challenges;
        }

        public void setChallenges(List<ChallengesBean> challenges) {
            this.challenges = challenges;
        }

        public List<ColumnsBean> getColumns() {
            return columns;
        }

        public void setColumns(List<ColumnsBean> columns) {
            this.columns = columns;
        }

        public List<ClocksBean> getClocks() {
            return clocks;
        }

        public void setClocks(List<ClocksBean> clocks) {
            this.clocks = clocks;
        }

        public List<TestsBean> getTests() {
            return tests;
        }

        public void setTests(List<TestsBean> tests) {
            this.tests = tests;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public void setArticles(List<ArticlesBean> articles) {
            this.articles = articles;
        }

        /**
         * An event card: title and cover_pic for display, target for its id, price, places and
         * location, company for a name, avatar and type, and cited_tagos as a list of id and name
         * pairs.
         */
        public static class EventsBean {
            private String title;
            private String cover_pic;
            private TargetBean target;
            private CompanyBean company;
            private List<CitedTagosBean> cited_tagos;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            public TargetBean getTarget() {
                return target;
            }

            public void setTarget(TargetBean target) {
                this.target = target;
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

            /**
             * Only events carry price, places and location inside the target; clocks keep their
             * location on the item itself, so the two location lists are read from different
             * places.
             */
            public static class TargetBean {
                private int id;
                /**
                 * A float primitive cannot be null: an absent price and a zero price both read
                 * 0.0. Float values such as 0.1 are not exact, so format the value for display
                 * rather than test it for equality.
                 */
                private float price;
                /**
                 * An int primitive, so it reads 0 when never set, the same as an explicit zero.
                 */
                private int places;
                /**
                 * A list, so one event can name several locations, each a name and city pair; it
                 * may also be null or empty.
                 */
                private List<LocationBean> location;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public float getPrice() {
                    return price;
                }

                public void setPrice(float price) {
                    this.price = price;
                }

                public int getPlaces() {
                    return places;
                }

                public void setPlaces(int places) {
                    this.places = places;
                }

                public List<LocationBean> getLocation() {
                    return location;
                }

                public void setLocation(List<LocationBean> location) {
                    this.location = location;
                }

                /**
                 * Two plain strings, each of which can be null; nothing here supplies a default.
                 */
                public static class LocationBean {
                    private String name;
                    private String city;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getCity() {
                        return city;
                    }

                    public void setCity(String city) {
                        this.city = city;
                    }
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

            /**
             * Entries of the event's cited_tagos list, each an id and a name. Challenges, clocks
             * and tests each declare their own copy with the same two fields.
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
        }

        /**
         * A challenge card has the same fields as an event card, except that its target holds
         * assignees_count instead of price, places and location.
         */
        public static class ChallengesBean {
            private String title;
            private String cover_pic;
            private TargetBean target;
            private CompanyBean company;
            private List<CitedTagosBean> cited_tagos;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            public TargetBean getTarget() {
                return target;
            }

            public void setTarget(TargetBean target) {
                this.target = target;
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

            /**
             * id plus assignees_count; the clock and test targets declare the same two fields in
             * classes of their own.
             */
            public static class TargetBean {
                private int id;
                /**
                 * An int primitive, so an absent count reads 0.
                 */
                private int assignees_count;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getAssignees_count() {
                    return assignees_count;
                }

                public void setAssignees_count(int assignees_count) {
                    this.assignees_count = assignees_count;
                }
            }

            /**
             * Same fields as the event's CompanyBean but a separate class, so a method written for
             * one will not accept the other; shared display code has to take the plain field
             * values instead.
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

            /**
             * A separate copy of the event's CitedTagosBean with the same id and name fields.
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
        }

        /**
         * A column card has no company and no cited_tagos. Its target carries author and avatar
         * next to id, the same shape as an article target.
         */
        public static class ColumnsBean {
            private String title;
            private String cover_pic;
            private TargetBean target;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            public TargetBean getTarget() {
                return target;
            }

            public void setTarget(TargetBean target) {
                this.target = target;
            }

            /**
             * id points at the column; author and avatar are plain strings and stay null when not
             * set.
             */
            public static class TargetBean {
                private int id;
                private String author;
                private String avatar;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getAuthor() {
                    return author;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }

        /**
         * way.value 2: clocked by hand, else by scanning.
         */
        public static class ClocksBean {
            private String title;
            private String cover_pic;
            private TargetBean target;
            private CompanyBean company;
            /**
             * way is an object wrapping value rather than a bare int, so the object itself can be
             * null and must be checked before value is read.
             */
            private WayBean way;
            /**
             * This location list sits on the clock item, next to way, and not inside target as it
             * does for events.
             */
            private List<LocationBean> location;
            private List<CitedTagosBean> cited_tagos;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            public TargetBean getTarget() {
                return target;
            }

            public void setTarget(TargetBean target) {
                this.target = target;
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

            public List<LocationBean> getLocation() {
                return location;
            }

            public void setLocation(List<LocationBean> location) {
                this.location = location;
            }

            public List<CitedTagosBean> getCited_tagos() {
                return cited_tagos;
            }

            public void setCited_tagos(List<CitedTagosBean> cited_tagos) {
                this.cited_tagos = cited_tagos;
            }

            /**
             * The same id and assignees_count pair as the challenge target, in its own class.
             */
            public static class TargetBean {
                private int id;
                private int assignees_count;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getAssignees_count() {
                    return assignees_count;
                }

                public void setAssignees_count(int assignees_count) {
                    this.assignees_count = assignees_count;
                }
            }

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

            public static class WayBean {
                /**
                 * An int primitive, so an unset value reads 0, which takes the not-2 branch
                 * described on ClocksBean.
                 */
                private int value;

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }
            }

            /**
             * The same name and city pair as the event's LocationBean, declared again here.
             */
            public static class LocationBean {
                private String name;
                private String city;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }
            }

            /**
             * A third copy of the id and name pair used for cited_tagos.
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
        }

        /**
         * A test card: the fields of a challenge card plus a type object.
         */
        public static class TestsBean {
            private String title;
            private String cover_pic;
            private TargetBean target;
            /**
             * type here is a TypeBean holding a name, while each CompanyBean.type is a plain
             * String, so the two getType methods return different kinds of value.
             */
            private TypeBean type;
            private CompanyBean company;
            private List<CitedTagosBean> cited_tagos;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            public TargetBean getTarget() {
                return target;
            }

            public void setTarget(TargetBean target) {
                this.target = target;
            }

            public TypeBean getType() {
                return type;
            }

            public void setType(TypeBean type) {
                this.type = type;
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

            /**
             * The same id and assignees_count pair as the challenge and clock targets.
             */
            public static class TargetBean {
                private int id;
                private int assignees_count;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getAssignees_count() {
                    return assignees_count;
                }

                public void setAssignees_count(int assignees_count) {
                    this.assignees_count = assignees_count;
                }
            }

            /**
             * The only field is a name string, and it can be null.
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
             * A fourth copy of the company fields: name, avatar and a type string.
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

            /**
             * The last copy of the cited_tagos entry, again an id and a name.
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
        }

        /**
         * An article card has the same fields as a column card: title, cover_pic and a target with
         * id, author and avatar. HomeFragment's banner opens Article targets in
         * GoodsDetailActivity.
         */
        public static class ArticlesBean {
            private String title;
            private String cover_pic;
            private TargetBean target;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            public TargetBean getTarget() {
                return target;
            }

            public void setTarget(TargetBean target) {
                this.target = target;
            }

            /**
             * Identical fields to the column TargetBean, but a separate class, so values cannot be
             * passed between the two.
             */
            public static class TargetBean {
                private int id;
                private String author;
                private String avatar;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getAuthor() {
                    return author;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }
    }
}
