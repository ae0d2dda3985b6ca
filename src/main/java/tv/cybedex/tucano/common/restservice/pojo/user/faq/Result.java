package tv.cybedex.tucano.common.restservice.pojo.user.faq;

import java.util.ArrayList;

import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Payload of {@code proxy/faqData}: the help sections, each holding its questions and their
 * answers.
 */
public class Result extends BaseResult {

    private ArrayList<FAQSectionResult> sections;

    /** Never null. */
    public ArrayList<FAQSectionResult> getSections() {
        if (sections == null) {
            sections = new ArrayList<>();
        }
        return sections;
    }

    /**
     * A node of the FAQ tree: a section (a {@code name} and its {@code children}) or a question
     * (a {@code question} and its HTML {@code answer}).
     */
    public static class FAQSectionResult {

        private String name;
        private String question;
        private String answer;
        private ArrayList<FAQSectionResult> children;

        public String getName() {
            return name;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        /** Null for a question. */
        public ArrayList<FAQSectionResult> getChildren() {
            return children;
        }
    }
}
