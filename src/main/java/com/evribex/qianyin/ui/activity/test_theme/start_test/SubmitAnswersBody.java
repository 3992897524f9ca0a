package com.evribex.qianyin.ui.activity.test_theme.start_test;

import java.util.List;

/**
 * Request body with the answers of a test: per question its id and the id of the picked option.
 */
public class SubmitAnswersBody {
    private List<AnswersBean> answers;

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswersBean> answers) {
        this.answers = answers;
    }

    public static class AnswersBean {
        private int id;
        private int value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
