/*
 * Carries two secret question texts as plain strings, with no checks or defaults; both stay null
 * until set.
 */
package com.orange.mobileconnect.common.portal.services.responses;

public class SecretQuestionsDto {

    private String secretQuestionOne;

    private String secretQuestionTwo;

    public final String getSecretQuestionOne() {
        return secretQuestionOne;
    }

    public final void setSecretQuestionOne(String secretQuestionOne) {
        this.secretQuestionOne = secretQuestionOne;
    }

    public final String getSecretQuestionTwo() {
        return secretQuestionTwo;
    }

    public final void setSecretQuestionTwo(String secretQuestionTwo) {
        this.secretQuestionTwo = secretQuestionTwo;
    }

}
