/*
 * Checks that each MSSP fault exception sets its code, subcode, reason and detail, builds its
 * message from them and keeps its cause.
 */
package com.orange.mobileconnect.common.exception;

import static com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum.Receiver;
import static com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum.Sender;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;
import com.orange.mobileconnect.common.exception.mssp.*;

import org.junit.jupiter.api.Test;

class MSSPExceptionTest {

    /**
     * A single shared cause, so assertSame can prove that the exception keeps the very object
     * passed in.
     */
    private static final Exception CAUSE = new IllegalStateException("cause");

    /**
     * The subcode is given as digits, and the helper checks both the constant named CODE_ plus
     * those digits and the digits as its value; the class's simple name labels each failure.
     */
    private static void check(MSSPException e, MSSExceptionCodeEnum code, String subcode,
            MSSExceptionReasonEnum reason, String detail) {
        assertEquals(code, e.getCode(), e.getClass().getSimpleName());
        assertEquals(MSSExceptionSubCodeEnum.valueOf("CODE_" + subcode), e.getSubcode(), e.getClass().getSimpleName());
        assertEquals(subcode, e.getSubcode().getValue());
        assertEquals(reason, e.getReason(), e.getClass().getSimpleName());
        assertEquals(detail, e.getDetail(), e.getClass().getSimpleName());
    }

    @Test
    void eachFaultSetsItsCodeSubcodeReasonAndDetail() {
        // Detail follows the constructor: the parameter name for the param faults, the second
        // string when one is given, the only string for a one-string form, and an empty string for
        // a message with a cause.
        check(new MSSPWrongParamException("msisdn", "12"), Sender, "101", MSSExceptionReasonEnum.WRONG_PARAM, "msisdn");
        check(new MSSPMissingParamException("otp"), Sender, "102", MSSExceptionReasonEnum.MISSING_PARAM, "otp");
        // Missing OTP shares subcode 102 with missing param and differs only in reason.
        check(new MSSPMissingOtpParamException("otp"), Sender, "102", MSSExceptionReasonEnum.MISSING_OTP_PARAM, "otp");
        check(new MSSPUnauthorizedAccesException("m", "d", null), Sender, "104", MSSExceptionReasonEnum.UNAUTHORIZED_ACCESS, "d");
        check(new MSSPUnknownClientException("m", "d", null), Sender, "105", MSSExceptionReasonEnum.UNKNOWN_CLIENT, "d");
        // Subcode 105 appears twice, with Sender for an unknown client and Receiver for an
        // unsubscribed one.
        check(new MSSPUnsubscribedClientException("m", null), Receiver, "105", MSSExceptionReasonEnum.UNSUBSCRIBED_CLIENT, "");
        check(new MSSPIncompatibleInterfaceException("m"), Sender, "108", MSSExceptionReasonEnum.INCOMPATIBLE_INTERFACE, "m");
        check(new MSSPUnsupportedProfileException("m", "d"), Sender, "109", MSSExceptionReasonEnum.UNSUPPORTED_PROFILE, "d");
        check(new MSSPExpiredTransactionException("m", null), Receiver, "208", MSSExceptionReasonEnum.EXPIRED_TRANSACTION, "");
        check(new MSSPUnavailableUserProfileException("m", "d"), Sender, "210", MSSExceptionReasonEnum.UNAVAILABLE_USER_PROFILE, "d");
        check(new MSSPRequestNotCompletedException("m", null), Receiver, "211", MSSExceptionReasonEnum.REQUEST_NOT_COMPLETED, "");
        check(new MSSPPinBlockedException("m", null), Receiver, "402", MSSExceptionReasonEnum.PIN_NR_BLOCKED, "");
        check(new MSSPInactiveUserException("m", "d", null), Receiver, "404", MSSExceptionReasonEnum.USER_INACTIVE, "d");
        check(new MSSPMnoInactiveUserException("m", "d", null), Receiver, "405", MSSExceptionReasonEnum.MNO_INACTIVE_USER, "d");
        check(new MSSPPbSignatureProcessException("m", null), Receiver, "406", MSSExceptionReasonEnum.PB_SIGNATURE_PROCESS, "");
        check(new MSSPRegistrationRefusedException("m", "d", null), Receiver, "407", MSSExceptionReasonEnum.REGISTRATION_NOK, "d");
        check(new MSSPAppletBlockedOATHException("m", null), Receiver, "411", MSSExceptionReasonEnum.OCRA_CARDLET_BLOCKED, "");
        check(new MSSPSuspendedByUserException("m", "d", null), Receiver, "412", MSSExceptionReasonEnum.SUSPENDED_BY_USER, "d");
    }

    @Test
    void messageCarriesTheFaultFieldsAndTheCauseIsKept() {
        MSSPWrongParamException e = new MSSPWrongParamException("msisdn", "12", CAUSE);
        // The message is the text, then the code, the subcode constant's name, the reason and the
        // detail, each after a pipe, with no space before the first pipe.
        assertEquals("The parameter 'msisdn' has an invalid value. Value is 12| Fault/Code/Value = Sender"
                + " | Fault/Code/SubCode = CODE_101 | Fault/Reason = WRONG_PARAM | Fault/Detail = msisdn",
                e.getMessage());
        assertSame(CAUSE, e.getCause());
        // split takes a regex, so the pipe is escaped; element 0 is the text before the fault
        // fields.
        assertEquals("The parameter x is missing", new MSSPMissingParamException("x").getMessage().split("\\|")[0]);
        // the message-only form fills both the parameter and the value
        assertEquals("The parameter 'bad' has an invalid value. Value is bad",
                new MSSPWrongParamException("bad", CAUSE).getMessage().split("\\|")[0]);
    }
}
