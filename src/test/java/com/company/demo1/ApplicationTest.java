/*
 * Base of the Spring Boot tests. Each test starts on four emptied application tables and a fresh
 * mock Vaadin session, and the session is torn down afterwards. The session's servlet serves the
 * views found under com.company.demo1. Subclasses get the DataManager and JdbcTemplate, builders
 * of unsaved Type and SerialNum instances, and save.
 */
package com.company.demo1;

import com.company.demo1.entity.SerialNum;
import com.company.demo1.entity.Type;
import com.github.mvysny.kaributesting.v10.MockVaadin;
import com.github.mvysny.kaributesting.v10.Routes;
import com.github.mvysny.kaributesting.v10.spring.MockSpringServlet;
import com.vaadin.flow.component.UI;
import io.jmix.core.DataManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;

/**
 * The application on an emptied in-memory database, its views driven as a browser would through
 * Karibu-Testing's mock Vaadin servlet.
 */
@SpringBootTest
public abstract class ApplicationTest {

    /**
     * Static, so discoverRoutes fills it once per test class, before any setUpVaadin call uses it.
     */
    private static Routes routes;

    @Autowired
    protected DataManager dataManager;
    @Autowired
    protected JdbcTemplate jdbc;
    @Autowired
    private ApplicationContext context;

    @BeforeAll
    static void discoverRoutes() {
        routes = new Routes().autoDiscoverViews("com.company.demo1");
    }

    @BeforeEach
    void setUpVaadin() {
        // Child rows are deleted before the parent rows they may point at.
        for (String table : List.of("DEMO1_CHILD_ENTITY", "DEMO1_PARENT_ENTITY", "DEMO1_SERIAL_NUM", "DEMO1_TYPE")) {
            jdbc.execute("delete from " + table);
        }
        MockVaadin.setup(UI::new, new MockSpringServlet(routes, context, UI::new));
    }

    @AfterEach
    void tearDownVaadin() {
        MockVaadin.tearDown();
    }

    /**
     * Returns the very instance it was given, so a test can write save(type(...)) and keep the
     * result.
     */
    protected <T> T save(T entity) {
        dataManager.save(List.of(entity));
        return entity;
    }

    protected Type type(String name, String model) {
        Type type = dataManager.create(Type.class);
        type.setType(name);
        type.setModel(model);
        return type;
    }

    protected SerialNum serialNum(String model, String sn) {
        SerialNum serialNum = dataManager.create(SerialNum.class);
        serialNum.setModel(model);
        serialNum.setSn(sn);
        return serialNum;
    }
}
