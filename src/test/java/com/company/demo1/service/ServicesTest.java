/*
 * Checks the two lookup services on rows saved through DataManager: type names come back sorted,
 * and a type's serial numbers are those that share its model, sorted, with none for an unknown
 * type.
 */
package com.company.demo1.service;

import com.company.demo1.ApplicationTest;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ServicesTest extends ApplicationTest {

    @Autowired
    private TypeService typeService;
    @Autowired
    private SerialNumService serialNumService;

    @Test
    void typeListIsSorted() {
        dataManager.save(List.of(type("T2", "M2"), type("T1", "M1")));

        assertEquals(List.of("T1", "T2"), typeService.getTypeList());
    }

    @Test
    void serialNumbersAreThoseOfTheTypesModelSorted() {
        // SN-3 has model M2, so T1 (model M1) must get only SN-1 and SN-2, in that order.
        dataManager.save(List.of(type("T1", "M1"), type("T2", "M2"),
                serialNum("M1", "SN-2"), serialNum("M2", "SN-3"), serialNum("M1", "SN-1")));

        assertEquals(List.of("SN-1", "SN-2"), serialNumService.getRnListByType("T1"));
        assertEquals(List.of(), serialNumService.getRnListByType("unknown"));
    }
}
