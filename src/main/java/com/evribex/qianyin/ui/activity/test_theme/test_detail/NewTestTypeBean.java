/*
 * Data holder for the response used to take a test. data holds the test's id, name, cover, type
 * id, issuing company and its questions, and each question holds its options. The nesting mirrors
 * the response one to one. Nothing is validated, so objects and lists missing from the response
 * stay null and ints stay 0.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_detail;

import java.util.List;

/**
 * A test with its questions, to be answered. type.id 1 has no result to show, 3 takes every answer.
 */
public class NewTestTypeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * int, so a missing id reads as 0.
         */
        private int id;
        private String name;
        private String cover_pic;
        /**
         * Only the type id is kept, and it drives the rules in the class comment. If type is
         * absent, getType().getId() throws a NullPointerException.
         */
        private TypeBean type;
        private CompanyBean company;
        /**
         * Wrapper holding count and items. Null when the key is missing.
         */
        private QuestionsBean questions;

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

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public QuestionsBean getQuestions() {
            return questions;
        }

        public void setQuestions(QuestionsBean questions) {
            this.questions = questions;
        }

        /**
         * Holds only the id. The type's name is not part of this response shape, unlike
         * TestDetailBean.
         */
        public static class TypeBean {
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Name and avatar only. The certification type found in the list and detail beans is not
         * carried here.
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

        public static class QuestionsBean {
            /**
             * Sent by the server separately from items. Nothing here keeps it equal to
             * items.size(), so a screen counting questions must pick one of the two.
             */
            private int count;
            /**
             * Questions in response order. Null rather than empty when missing.
             */
            private List<ItemsBean> items;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public static class ItemsBean {
                /**
                 * Question id, the kind of value SubmitAnswersBody.AnswersBean.id carries for a
                 * submitted answer.
                 */
                private int id;
                /**
                 * Server-given ordering number, kept apart from the item's position in items.
                 * Nothing here checks that the two agree.
                 */
                private int index;
                private String subject;
                /**
                 * May be null for a question without a picture.
                 */
                private String cover_pic;
                /**
                 * The question's options in response order. Null when missing.
                 */
                private List<OptionsBean> options;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getIndex() {
                    return index;
                }

                public void setIndex(int index) {
                    this.index = index;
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

                public List<OptionsBean> getOptions() {
                    return options;
                }

                public void setOptions(List<OptionsBean> options) {
                    this.options = options;
                }

                /**
                 * guide is the question to jump to when picked (0: the next one); optionIndex (A,
                 * B, ...) and optionSelect are the screen's own.
                 */
                public static class OptionsBean {
                    /**
                     * Option id, the value a submission puts into AnswersBean.value for this
                     * question.
                     */
                    private int id;
                    private String name;
                    private String cover_pic;
                    /**
                     * An int, so an option sent without guide reads as 0 and so counts as "the
                     * next one".
                     */
                    private int guide;
                    /**
                     * Null until the screen sets it, because the server fields never fill it.
                     */
                    private String optionIndex;
                    /**
                     * Starts false for every option built from a response. Selection state lives
                     * here, so reloading the test clears it.
                     */
                    private boolean optionSelect;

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

                    public int getGuide() {
                        return guide;
                    }

                    public void setGuide(int guide) {
                        this.guide = guide;
                    }

                    public String getOptionIndex() {
                        return optionIndex;
                    }

                    public void setOptionIndex(String optionIndex) {
                        this.optionIndex = optionIndex;
                    }

                    public boolean isOptionSelect() {
                        return optionSelect;
                    }

                    public void setOptionSelect(boolean optionSelect) {
                        this.optionSelect = optionSelect;
                    }
                }
            }
        }
    }
}
