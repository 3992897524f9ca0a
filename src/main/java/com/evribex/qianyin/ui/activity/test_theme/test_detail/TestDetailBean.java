/*
 * Data holder for the full description of one test. It covers name, text and pictures, type,
 * issuing company, organizer flag, notice tips, participant and question counts, start and end
 * times, possible results with score bands, rich description blocks, limited and cited tags, and
 * share text. There are only getters and setters, and the nesting mirrors the response. A missing
 * key leaves an int at 0 and an object or list at null, and no field is checked.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_detail;

import java.util.List;

/**
 * One test in full. type.id 3 has results without scores.
 */
public class TestDetailBean {
    /**
     * Every read goes through getData(), which is null when the response has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * Plain description text. The block-by-block version is in detail.
         */
        private String description;
        private String cover_pic;
        /**
         * Extra pictures. Null, not empty, when absent.
         */
        private List<String> photo_list;
        private TypeBean type;
        private CompanyBean company;
        /**
         * Holds only is_signer, so check for null before reading it.
         */
        private OrganizerBean organizer;
        /**
         * Holds only the tips text.
         */
        private BlackboardBean blackboard;
        private CountBean count;
        /**
         * Unlike the question wrapper in NewTestTypeBean, this one has only count, so no question
         * can be read from this object.
         */
        private QuestionsBean questions;
        /**
         * Begin and end each wrap one datetime string. It is not parsed here, so its format is
         * whatever the server sends.
         */
        private TestTimesBean test_times;
        /**
         * Each result has a name, text and score band. For type 3 there is no score, so
         * getBand_score().getLower() throws when the key is absent and gives 0 when it is sent
         * empty.
         */
        private List<ResultsBean> results;
        /**
         * List order is the only order kept. Each block's type tells which of its two content
         * fields to read.
         */
        private List<DetailBean> detail;
        /**
         * Limited tags carry only id and name, while cited tags add signature, requirements and
         * their own organizer. Keep the two lists separate.
         */
        private List<LimitedTagosBean> limited_tagos;
        private List<CitedTagosBean> cited_tagos;
        /**
         * Share text, link and image for this test. Null when the response omits it.
         */
        private ShareMsgBean share_msg;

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

        public String getCover_pic() {
            return cover_pic;
        }

        public void setCover_pic(String cover_pic) {
            this.cover_pic = cover_pic;
        }

        public List<String> getPhoto_list() {
            return photo_list;
        }

        public void setPhoto_list(List<String> photo_list) {
            this.photo_list = photo_list;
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

        public OrganizerBean getOrganizer() {
            return organizer;
        }

        public void setOrganizer(OrganizerBean organizer) {
            this.organizer = organizer;
        }

        public BlackboardBean getBlackboard() {
            return blackboard;
        }

        public void setBlackboard(BlackboardBean blackboard) {
            this.blackboard = blackboard;
        }

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public QuestionsBean getQuestions() {
            return questions;
        }

        public void setQuestions(QuestionsBean questions) {
            this.questions = questions;
        }

        public TestTimesBean getTest_times() {
            return test_times;
        }

        public void setTest_times(TestTimesBean test_times) {
            this.test_times = test_times;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public List<LimitedTagosBean> getLimited_tagos() {
            return limited_tagos;
        }

        public void setLimited_tagos(List<LimitedTagosBean> limited_tagos) {
            this.limited_tagos = limited_tagos;
        }

        public List<CitedTagosBean> getCited_tagos() {
            return cited_tagos;
        }

        public void setCited_tagos(List<CitedTagosBean> cited_tagos) {
            this.cited_tagos = cited_tagos;
        }

        public ShareMsgBean getShare_msg() {
            return share_msg;
        }

        public void setShare_msg(ShareMsgBean share_msg) {
            this.share_msg = share_msg;
        }

        /**
         * id drives the type-specific rules in the class comment, and name is the text shown for
         * it.
         */
        public static class TypeBean {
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
         * type_id 1 person, 2 business, 3 organization; type is its text.
         */
        public static class CompanyBean {
            /**
             * Company id, 0 when absent.
             */
            private int id;
            private String name;
            private String real_name;
            private String avatar;
            private String type;
            /**
             * An int, so a missing type_id reads as 0, which matches none of the values 1 to 3 in
             * the comment above.
             */
            private int type_id;
            private String im_no;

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

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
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

            public int getType_id() {
                return type_id;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public String getIm_no() {
                return im_no;
            }

            public void setIm_no(String im_no) {
                this.im_no = im_no;
            }
        }

        /**
         * A different class from CitedTagosBean.OrganizerBean despite the same simple name. This
         * one has only the signer flag.
         */
        public static class OrganizerBean {
            /**
             * With the is prefix on the field, the getter becomes isIs_signer(). A
             * field-name-based mapper still reads the key is_signer, and a missing key gives
             * false.
             */
            private boolean is_signer;

            public boolean isIs_signer() {
                return is_signer;
            }

            public void setIs_signer(boolean is_signer) {
                this.is_signer = is_signer;
            }
        }

        public static class BlackboardBean {
            private String tips;

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }
        }

        public static class CountBean {
            /**
             * 0 both for no participants and for a missing key.
             */
            private int participants;

            public int getParticipants() {
                return participants;
            }

            public void setParticipants(int participants) {
                this.participants = participants;
            }
        }

        public static class QuestionsBean {
            /**
             * Count only. It reads 0 when absent.
             */
            private int count;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        public static class TestTimesBean {
            private BeginBean begin;
            private EndBean end;

            public BeginBean getBegin() {
                return begin;
            }

            public void setBegin(BeginBean begin) {
                this.begin = begin;
            }

            public EndBean getEnd() {
                return end;
            }

            public void setEnd(EndBean end) {
                this.end = end;
            }

            public static class BeginBean {
                /**
                 * Stored as received, so comparing two of these is string comparison, not time
                 * comparison.
                 */
                private String datetime;

                public String getDatetime() {
                    return datetime;
                }

                public void setDatetime(String datetime) {
                    this.datetime = datetime;
                }
            }

            public static class EndBean {
                /**
                 * Same unparsed string form as begin.
                 */
                private String datetime;

                public String getDatetime() {
                    return datetime;
                }

                public void setDatetime(String datetime) {
                    this.datetime = datetime;
                }
            }
        }

        public static class ResultsBean {
            private String name;
            private String description;
            private BandScoreBean band_score;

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

            public BandScoreBean getBand_score() {
                return band_score;
            }

            public void setBand_score(BandScoreBean band_score) {
                this.band_score = band_score;
            }

            /**
             * Two plain ints. A result with lower 10 and upper 20 is stored as given, nothing
             * keeps lower at or below upper, and both read 0 when the keys are missing.
             */
            public static class BandScoreBean {
                private int lower;
                private int upper;

                public int getLower() {
                    return lower;
                }

                public void setLower(int lower) {
                    this.lower = lower;
                }

                public int getUpper() {
                    return upper;
                }

                public void setUpper(int upper) {
                    this.upper = upper;
                }
            }
        }

        /**
         * One block of the description: type "text" (text) or "img" (img).
         */
        public static class DetailBean {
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

        /**
         * id and name only. It has no organizer or requirements, unlike CitedTagosBean.
         */
        public static class LimitedTagosBean {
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

        public static class CitedTagosBean {
            private int id;
            private String name;
            private String signature;
            /**
             * An int, so 0 when absent.
             */
            private int requirements;
            /**
             * Refers to the nested class below, which has name and avatar, not to
             * DataBean.OrganizerBean.
             */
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

            public int getRequirements() {
                return requirements;
            }

            public void setRequirements(int requirements) {
                this.requirements = requirements;
            }

            public OrganizerBean getOrganizer() {
                return organizer;
            }

            public void setOrganizer(OrganizerBean organizer) {
                this.organizer = organizer;
            }

            /**
             * Shares its simple name with DataBean.OrganizerBean, so code outside must qualify it
             * with CitedTagosBean to get this one.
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
         * Title, description, link and image address for sharing, all strings and all unchecked.
         * Any of them may be null.
         */
        public static class ShareMsgBean {
            private String title;
            private String desc;
            private String link;
            private String img_url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }
    }
}
