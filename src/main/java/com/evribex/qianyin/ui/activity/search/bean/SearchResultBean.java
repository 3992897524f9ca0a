/*
 * Holds one search reply as plain data: a single DataBean with eight independent lists, each of
 * its own item class with its own nested helper classes. There is no logic, validation or shared
 * state; every getter returns exactly the reference or value last passed to its setter, and every
 * unset field keeps the Java default (null, 0, 0.0 or false). Several nested classes share a
 * simple name, such as CompanyBean, CountBean, LocationsBean and CitedTagosBean, yet each is a
 * distinct type declared inside its own parent, often with different fields, so values cannot be
 * moved between them without copying field by field.
 */
package com.evribex.qianyin.ui.activity.search.bean;

import java.util.List;

/**
 * What a search found, one list per kind.
 */
public class SearchResultBean {
    /**
     * Null until setData is called, so a reader must check it before asking for any list; a reply
     * can thus carry no lists at all.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each list is held as given: null and empty are separate states, and no list is copied,
     * sorted or cleared here, so a list's order is whatever its setter received.
     */
    public static class DataBean {
        private List<UserBean> user;
        private List<CompanyBean> company;
        private List<EventBean> event;
        private List<TagoBean> tago;
        private List<ChallengeBean> challenge;
        /**
         * The field and its accessors say clock while the element type is ClocksBean; code looking
         * for getClocks finds nothing.
         */
        private List<ClocksBean> clock;
        private List<TestBean> test;
        private List<ArticleBean> article;

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean for every other holder of the same reference.
         */
        public List<UserBean> getUser() {
            return user;
        }

        public void setUser(List<UserBean> user) {
            this.user = user;
        }

        public List<CompanyBean> getCompany() {
            return company;
        }

        public void setCompany(List<CompanyBean> company) {
            this.company = company;
        }

        public List<EventBean> getEvent() {
            return event;
        }

        public void setEvent(List<EventBean> event) {
            this.event = event;
        }

        public List<TagoBean> getTago() {
            return tago;
        }

        public void setTago(List<TagoBean> tago) {
            this.tago = tago;
        }

        public List<ChallengeBean> getChallenge() {
            return challenge;
        }

        public void setChallenge(List<ChallengeBean> challenge) {
            this.challenge = challenge;
        }

        public List<ClocksBean> getClock() {
            return clock;
        }

        public void setClock(List<ClocksBean> clock) {
            this.clock = clock;
        }

        public List<TestBean> getTest() {
            return test;
        }

        public void setTest(List<TestBean> test) {
            this.test = test;
        }

        public List<ArticleBean> getArticle() {
            return article;
        }

        public void setArticle(List<ArticleBean> article) {
            this.article = article;
        }

        /**
         * A user match keeping only id, name, avatar and the signer flag; the richer user record
         * with signature, gender and follower count is the separate UsersItemBean.DataBean type.
         */
        public static class UserBean {
            private int id;
            private String name;
            private String avatar;
            private boolean is_signer;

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

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            /**
             * The getter adds an is prefix to a field already named is_signer, giving isIs_signer;
             * an unset value reads false, the same as an explicit false.
             */
            public boolean isIs_signer() {
                return is_signer;
            }

            public void setIs_signer(boolean is_signer) {
                this.is_signer = is_signer;
            }
        }

        /**
         * The top-level company match keeps id, name and avatar. It differs from the CompanyBean
         * classes nested in EventBean, ChallengeBean, ClocksBean and TestBean, which keep name and
         * type and no id, so only this one carries a company's number.
         */
        public static class CompanyBean {
            private int id;
            private String name;
            private String avatar;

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

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        /**
         * An event match owning four nested classes; inside this class the simple name CompanyBean
         * resolves to the nested declaration, because a member class of the innermost enclosing
         * class hides the DataBean-level CompanyBean of the same name.
         */
        public static class EventBean {
            private int id;
            private String name;
            private String cover_pic;
            /**
             * A float, so it reads 0.0 when never set and an unset price looks the same as a price
             * of zero; decimal amounts such as 19.9 are held only approximately.
             */
            private float price;
            /**
             * Holds only places; when count is null, getCount().getPlaces() throws
             * NullPointerException, so readers must check the wrapper first.
             */
            private CountBean count;
            /**
             * Typed as EventBean.CompanyBean with name and type, not the outer CompanyBean with id
             * and avatar, because the nested class hides the outer name here.
             */
            private CompanyBean company;
            private List<LocationsBean> locations;
            /**
             * Stored apart from cited_tagos and nothing in the class keeps the two in step, so a
             * count of 5 beside a list of 2 entries is representable and getCited_tagos().size()
             * is no substitute for this field.
             */
            private int cited_tagos_count;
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

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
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

            public List<LocationsBean> getLocations() {
                return locations;
            }

            public void setLocations(List<LocationsBean> locations) {
                this.locations = locations;
            }

            public int getCited_tagos_count() {
                return cited_tagos_count;
            }

            public void setCited_tagos_count(int cited_tagos_count) {
                this.cited_tagos_count = cited_tagos_count;
            }

            public List<CitedTagosBean> getCited_tagos() {
                return cited_tagos;
            }

            public void setCited_tagos(List<CitedTagosBean> cited_tagos) {
                this.cited_tagos = cited_tagos;
            }

            /**
             * Holds places, where the CountBean classes of ChallengeBean and TestBean hold
             * participants; the three are distinct types.
             */
            public static class CountBean {
                private int places;

                public int getPlaces() {
                    return places;
                }

                public void setPlaces(int places) {
                    this.places = places;
                }
            }

            /**
             * type is the certification shown as text: 个人, 企业 or 组织.
             */
            public static class CompanyBean {
                private String name;
                private String type;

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
             * A place with a name and city; ClocksBean.LocationsBean has the same two fields but
             * is a different type, so a list of one cannot be assigned to a field of the other.
             */
            public static class LocationsBean {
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
             * A cited tago reduced to id and name. EventBean, ChallengeBean, ClocksBean and
             * TestBean each declare their own class of this shape, so shared display code has to
             * accept each of the four types separately.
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
         * A tago match. Instead of a company it names an organizer, and effectiveness and
         * requirements are wrapper objects holding one value each, either of which can be null on
         * its own.
         */
        public static class TagoBean {
            private int id;
            private String name;
            private String signature;
            private EffectivenessBean effectiveness;
            private RequirementsBean requirements;
            private OrganizerBean organizer;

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

            public OrganizerBean getOrganizer() {
                return organizer;
            }

            public void setOrganizer(OrganizerBean organizer) {
                this.organizer = organizer;
            }

            /**
             * Only the expiry flag. An unset is_expired reads false, so an item whose
             * effectiveness carries no flag reads as not expired, while a null effectiveness makes
             * getEffectiveness().isIs_expired() throw.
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
             * Wraps a single int count that reads 0 when unset, so a zero requirement and a
             * missing one cannot be told apart.
             */
            public static class RequirementsBean {
                private int count;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }
            }

            /**
             * Name and avatar only, with no id, so an organizer found here cannot be matched to a
             * CompanyBean or UserBean entry by number.
             */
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
        }

        /**
         * A challenge match with the event's name, cover, company and cited-tago fields but no
         * price, locations or cited_tagos_count; its count object holds participants instead of
         * places.
         */
        public static class ChallengeBean {
            private int id;
            private String name;
            private String cover_pic;
            private CountBean count;
            private CompanyBean company;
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

            /**
             * participants reads 0 when unset, and getCount() itself is null until setCount is
             * called.
             */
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
             * Same name and type fields as EventBean.CompanyBean but a separate class; here too
             * the nested declaration hides the DataBean-level CompanyBean.
             */
            public static class CompanyBean {
                private String name;
                private String type;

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
             * Separate from the other CitedTagosBean classes despite identical fields; lists of it
             * are typed List<ChallengeBean.CitedTagosBean>.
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
         * way.value 2: clocked by photo; way.name says how.
         */
        public static class ClocksBean {
            private int id;
            private String name;
            private String cover_pic;
            /**
             * Kept directly on the item as an int, unlike ChallengeBean and TestBean, which wrap
             * participants in a CountBean; readers call getParticipants() here rather than
             * getCount().getParticipants().
             */
            private int participants;
            /**
             * Null until set, so getWay() must be checked before reading value or name; when way
             * exists but its value was never set, value reads 0, not 2.
             */
            private WayBean way;
            private CompanyBean company;
            private List<LocationsBean> locations;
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

            public int getParticipants() {
                return participants;
            }

            public void setParticipants(int participants) {
                this.participants = participants;
            }

            public WayBean getWay() {
                return way;
            }

            public void setWay(WayBean way) {
                this.way = way;
            }

            public CompanyBean getCompany() {
                return company;
            }

            public void setCompany(CompanyBean company) {
                this.company = company;
            }

            public List<LocationsBean> getLocations() {
                return locations;
            }

            public void setLocations(List<LocationsBean> locations) {
                this.locations = locations;
            }

            public List<CitedTagosBean> getCited_tagos() {
                return cited_tagos;
            }

            public void setCited_tagos(List<CitedTagosBean> cited_tagos) {
                this.cited_tagos = cited_tagos;
            }

            /**
             * Pairs an int value with a name; the two are set independently, so nothing here keeps
             * the label matching the number.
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
             * Name and type only, a separate type from the company classes of the other items, and
             * inside ClocksBean it hides the DataBean-level CompanyBean.
             */
            public static class CompanyBean {
                private String name;
                private String type;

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
             * Name and city of a place; lists of it are typed List<ClocksBean.LocationsBean> and
             * are not interchangeable with EventBean's locations.
             */
            public static class LocationsBean {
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
             * Another separate id-and-name class for cited tagos, held by ClocksBean's cited_tagos
             * list.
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
         * A test match. Its type is an object with a name, whereas the company classes keep type
         * as a plain String, so getType().getName() is the call for its label.
         */
        public static class TestBean {
            private int id;
            private String name;
            private String cover_pic;
            /**
             * Null until set; reading getType().getName() without a check throws
             * NullPointerException when type was never given.
             */
            private TypeBean type;
            private CountBean count;
            private CompanyBean company;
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

            /**
             * Only a name, with no numeric code beside it as WayBean has.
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
             * participants reads 0 when unset; same shape as ChallengeBean.CountBean but a
             * different type.
             */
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
             * Name and type, hiding the DataBean-level CompanyBean inside TestBean.
             */
            public static class CompanyBean {
                private String name;
                private String type;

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
             * Id and name of a cited tago, typed List<TestBean.CitedTagosBean> in the parent.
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
         * An article match. Unlike the other kinds it uses subject where they use name and gives
         * the author as a plain name string with an avatar, with no company, counts or cited
         * tagos.
         */
        public static class ArticleBean {
            private int id;
            private String subject;
            private String cover_pic;
            private String avatar;
            private String author;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }
        }
    }
}
