/*
 * Pins down portal response DTO behaviour: how registered SPs are ordered, that StatsSPDto
 * equality uses only the name, the text of several toString methods, and JSON round trips through
 * JsonUtils.
 */
package com.orange.mobileconnect.common.portal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.orange.mobileconnect.common.json.JsonUtils;
import com.orange.mobileconnect.common.portal.services.responses.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class PortalResponsesTest {

    /**
     * The date is given in milliseconds since the epoch, which lets the tests order SPs by time.
     */
    private static SPRegisteredDto sp(String name, boolean defaultSp, long date) {
        SPRegisteredDto dto = new SPRegisteredDto();
        dto.setSpRegisteredName(name);
        dto.setDefaultSp(defaultSp);
        dto.setSpRegisteredDate(new Date(date));
        return dto;
    }

    @Test
    void registeredSpsSortDefaultsByNameThenLatestFirst() {
        List<SPRegisteredDto> sps = new ArrayList<>(Arrays.asList(sp("old", false, 1), sp("beta", true, 5),
                sp("new", false, 9), sp("Alpha", true, 0)));
        // Traced: the defaults come first and are ordered by name (Alpha, beta), then the others
        // come newest first (new at 9 ms before old at 1 ms).
        Collections.sort(sps);
        assertEquals(Arrays.asList("Alpha", "beta", "new", "old"),
                sps.stream().map(SPRegisteredDto::getSpRegisteredName).collect(Collectors.toList()));
    }

    @Test
    void statsSpEqualByNameOnly() {
        StatsSPDto a = new StatsSPDto("sp", 1, 1, 1, 1, 1);
        StatsSPDto b = new StatsSPDto("sp", 2, 2, 2, 2, 2);
        // The two objects differ in every count but share a name, so they compare equal and have
        // equal hashes.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new StatsSPDto("other", 1, 1, 1, 1, 1));
        // Two instances built with no arguments don't compare equal to each other.
        assertNotEquals(new StatsSPDto(), new StatsSPDto());
    }

    @Test
    void toStringShowsTheFields() {
        WorkflowStatusResponse workflow = new WorkflowStatusResponse();
        workflow.setWorkflowId(7);
        workflow.setWorkflowStatus("DONE");
        // toString prints fields as name=value pairs.
        assertTrue(workflow.toString().contains("workflowId=7"), workflow.toString());
        assertTrue(workflow.toString().contains("workflowStatus=DONE"));
        EligibilityResponse eligibility = new EligibilityResponse();
        eligibility.setCardletState("ACTIVE");
        assertTrue(eligibility.toString().contains("cardletState=ACTIVE"), eligibility.toString());
        PortalUserInfoResponse user = new PortalUserInfoResponse();
        user.setMsisdn("33612345678");
        // The text opens with the class name, a bracket and then msisdn.
        assertTrue(user.toString().startsWith("PortalUserInfoResponse [msisdn=33612345678,"), user.toString());
    }

    @Test
    void jsonRoundTrip() throws Exception {
        AntispamCodeResponse antispam = new AntispamCodeResponse();
        antispam.setActivated(true);
        antispam.setAntispamCode("1234");
        String json = JsonUtils.convertToJson(antispam);
        // The JSON lists antispamCode before activated, and the boolean getter isActivated maps to
        // the key "activated".
        assertEquals("{\"antispamCode\":\"1234\",\"activated\":true}", json);
        AntispamCodeResponse back = JsonUtils.convertToObject(json, AntispamCodeResponse.class);
        assertTrue(back.isActivated());
        assertEquals("1234", back.getAntispamCode());

        SPRegisteredDto sp = sp("name", true, 1000);
        sp.setSpLogo(new byte[] {1, 2});
        SPRegisteredDto spBack = JsonUtils.convertToObject(JsonUtils.convertToJson(sp), SPRegisteredDto.class);
        // The date comes back as the same instant, and the byte array keeps its length.
        assertEquals(new Date(1000), spBack.getSpRegisteredDate());
        assertEquals(2, spBack.getSpLogo().length);
    }
}
