package com.company.demo1.service;

import com.company.demo1.entity.SerialNum;
import com.company.demo1.entity.Type;
import io.jmix.core.DataManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest
class ServicesTest {

    @Autowired
    private DataManager dataManager;
    @Autowired
    private TypeService typeService;
    @Autowired
    private SerialNumService serialNumService;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void cleanDatabase() {
        jdbc.execute("delete from DEMO1_TYPE");
        jdbc.execute("delete from DEMO1_SERIAL_NUM");
    }

    @Test
    void typeListIsSorted() {
        dataManager.save(List.of(type("T2", "M2"), type("T1", "M1")));

        assertEquals(List.of("T1", "T2"), typeService.getTypeList());
    }

    @Test
    void serialNumbersAreThoseOfTheTypesModelSorted() {
        dataManager.save(List.of(type("T1", "M1"), type("T2", "M2"),
                serialNum("M1", "SN-2"), serialNum("M2", "SN-3"), serialNum("M1", "SN-1")));

        assertEquals(List.of("SN-1", "SN-2"), serialNumService.getRnListByType("T1"));
        assertEquals(List.of(), serialNumService.getRnListByType("unknown"));
    }

    private Type type(String name, String model) {
        Type type = dataManager.create(Type.class);
        type.setType(name);
        type.setModel(model);
        return type;
    }

    private SerialNum serialNum(String model, String sn) {
        SerialNum serialNum = dataManager.create(SerialNum.class);
        serialNum.setModel(model);
        serialNum.setSn(sn);
        return serialNum;
    }
}
